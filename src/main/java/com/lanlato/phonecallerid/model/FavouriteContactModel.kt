/*
 * Holds a favourite contact's id, name and number, all mutable after construction.
 */
package com.lanlato.phonecallerid.model

class FavouriteContactModel {

    var id: Int

    var contact_name: String
    var contact_number: String

    /**
     * id defaults to 0 when the caller omits it.
     */
    constructor(id: Int = 0, contact_name: String, contact_number: String) {
        this.id = id
        this.contact_name = contact_name
        this.contact_number = contact_number
    }

}
