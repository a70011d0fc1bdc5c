/*
 * Holds caller details from a lookup; every field is nullable, mutable and defaults to null.
 */
package com.lanlato.phonecallerid.model.lookup

data class ResponseData(
    var code: String? = null,
    var uuid: String? = null,
    var email: String? = null,
    var name: String? = null,
    var country: String? = null,
    var phone: String? = null
)
