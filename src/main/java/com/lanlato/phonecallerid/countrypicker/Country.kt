package com.lanlato.phonecallerid.countrypicker

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so these property names can change without breaking parsing.
 */
class Country(
    /** Gets country name */
    @field:SerializedName("name") val name: String,
    /** Gets ISO 3166-1 two letters country code */
    @field:SerializedName("code") val code: String,
    /** Gets country dial code  */
    @field:SerializedName("phone_code") val dialCode: String,  /** Gets country flag name  */
    @field:SerializedName("flag") val flagName: String
)
