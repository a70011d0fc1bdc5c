/*
 * Holds the phone number that is sent as input to a lookup.
 */
package com.lanlato.phonecallerid.model.lookup

data class LookUpRequest(val phone: String)
