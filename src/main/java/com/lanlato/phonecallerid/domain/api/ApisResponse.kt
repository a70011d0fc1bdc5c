/*
 * Holds a lookup reply as a status string and optional data, both nullable.
 */
package com.lanlato.phonecallerid.domain.api

class ApisResponse {
    var responseStatus: String? = null
    var responseData: ResponseData? = null
}
