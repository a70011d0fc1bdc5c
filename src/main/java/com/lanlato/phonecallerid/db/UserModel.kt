/*
 * Room entity for the usermodel table that UserDao reads, holding nullable name, country code,
 * number, operator and option columns under a uid key that Room generates.
 */
package com.lanlato.phonecallerid.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserModel(
    @PrimaryKey(autoGenerate = true) var uid: Int = 0,
    @ColumnInfo(name = "cName") val cName: String?,
    @ColumnInfo(name = "cCode") val cCode: String?,
    @ColumnInfo(name = "uNumber") val uNumber: String?,
    @ColumnInfo(name = "operator") val operator: String?,
    @ColumnInfo(name = "option") val option: String?
)
