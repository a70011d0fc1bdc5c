/*
 * Wraps the lookup result data and a status string, both defaulting to null.
 */
package com.lanlato.phonecallerid.model.lookup

data class LookUpResponse(
    var responseData: ResponseData? = null,
    var responseStatus: String? = null
)
