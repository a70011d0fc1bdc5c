/*
 * Mutable contact row filled by its single constructor, which assigns every field, so callers must
 * supply contactId, headerName, phoneNumbers and rowType.
 */
package com.lanlato.phonecallerid.model

class FetchContactDetail {
    var contactId: String

    var headerName: String
    /**
     * photoUri may be null and defaults to null when omitted.
     */
    var photoUri: String?
    var phoneNumbers: String
    var rowType: Int
    /**
     * isExpanded starts false unless passed, and can be changed later.
     */
    var isExpanded: Boolean

    /**
     * Unlike DeletedContactEntity, this has no id and phoneNumbers is non-null. Instances
     * compare by identity.
     */
    constructor(
        contactId: String,
        headerName: String,
        photoUri: String? = null,
        phoneNumbers: String,
        rowType: Int,
        isExpanded: Boolean = false
    ) {
        this.contactId = contactId
        this.headerName = headerName
        this.photoUri = photoUri
        this.phoneNumbers = phoneNumbers
        this.rowType = rowType
        this.isExpanded = isExpanded
    }
}
