/*
 * Room entity for the mycontact table that ContactDao queries, with nullable name and number
 * columns and a uid key that Room generates.
 */
package com.lanlato.phonecallerid.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyContact(
    @PrimaryKey(autoGenerate = true) var uid: Int = 0,
    @ColumnInfo(name = "cName") val cName: String?,
    @ColumnInfo(name = "cNum") val cNum: String?,
)
