/*
 * Wraps a theme integer with a mutable isChecked flag that starts false.
 */
package com.lanlato.phonecallerid.model

class ThemeDataClass {

    constructor(theme: Int) {
        this.theme = theme
    }

    var theme: Int
    var isChecked: Boolean = false
}
