/*
 * Every field has a default, with record_Id 0 and the rest null, so UserRecording() needs no
 * arguments.
 */
package com.lanlato.phonecallerid.model

data class UserRecording(
    var record_Id: Int = 0,
    var record_num: String? = null,
    var record_uri: String? = null,
    var record_time: String? = null,
    var record_date: String? = null,
    var record_timer: String? = null,
)
