/*
 * Callback interface that passes a uri, an id, a date and a time.
 */
package com.lanlato.phonecallerid.helper

interface CallBackListener {
    fun calBackClick(uri: String, id: Int, date: String, time: String)
}
