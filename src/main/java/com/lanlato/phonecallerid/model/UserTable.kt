/*
 * User record with six required, mutable fields; equality compares all of them.
 */
package com.lanlato.phonecallerid.model

data class UserTable(
    var userId: Int,
    var username: String,
    var phonenumber: String,
    var email: String,
    var imageUrl: String,
    var contactstatus: String
)
