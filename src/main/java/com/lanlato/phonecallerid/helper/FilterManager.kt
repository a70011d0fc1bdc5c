/*
 * Keeps a search query and notifies every observer each time it is set, even if the value is
 * unchanged.
 */
package com.lanlato.phonecallerid.helper

import java.util.Observable

class FilterManager : Observable() {
    var query: String? = null
        set(query) {
            field = query
            setChanged()
            notifyObservers()
        }
}
