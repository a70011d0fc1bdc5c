/*
 * Holds a name and a selection flag; isSelected defaults to false and stays mutable.
 */
package com.lanlato.phonecallerid.model

class Language {
    constructor(courseName: String, isSelected: Boolean = false) {
        this.courseName = courseName
        this.isSelected = isSelected
    }
    var courseName: String
    var isSelected: Boolean
}
