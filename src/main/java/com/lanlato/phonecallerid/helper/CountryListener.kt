/*
 * Callback interface that passes one string value on a click.
 */
package com.lanlato.phonecallerid.helper

interface CountryListener {
    fun onClick(position: String)
}
