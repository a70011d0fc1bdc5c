/*
 * Contact row with a local id; data-class equality and hashCode cover all seven fields, including
 * isExpanded.
 */
package com.lanlato.phonecallerid.model

data class DeletedContactEntity(
    val id: Int,
    val contactId: String,
    val headerName: String,
    val photoUri: String? = null,
    val phoneNumbers: String? = null,
    val rowType: Int,
    var isExpanded: Boolean = false
)
