/*
 * Pairs a phone number with its label; both are read-only after construction.
 */
package com.lanlato.phonecallerid.model

class DialerContactTypePair(phoneNumber: String, phoneLabel: String) {

    val phoneNumber = phoneNumber
    val phoneLabel = phoneLabel
}
