/*
 * Pairs a phone number with its label.
 */
package com.lanlato.phonecallerid.dialer

class ContactPairModel(
    val phoneNumber: String,
    val phoneLabel: String,
)
