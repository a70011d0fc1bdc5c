/*
 * Carries the user fields of a lookup reply, each bound by @SerializedName to its JSON key so Gson
 * can fill it.
 */
package com.lanlato.phonecallerid.domain.api

import com.google.gson.annotations.SerializedName

class ResponseData(
    @SerializedName("code") var code: String,
    @SerializedName("uuid") var uuid: String,
    @SerializedName("email") var email: String,
    @SerializedName("name") var name: String,
    @SerializedName("country") var country: String,
    @SerializedName("phone") var phone: String,
    responseStatus: String
)
