/*
 * Room access interface for the usermodel table, with calls that read every row, fetch the first
 * row whose cCode and uNumber match LIKE patterns, load rows by uid, insert and delete.
 */
package com.lanlato.phonecallerid.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {
    @Query("SELECT * FROM usermodel")
    fun getAll(): List<UserModel>?

    @Query("SELECT * FROM usermodel WHERE cCode LIKE :first AND uNumber LIKE :last LIMIT 1")
    fun findByNum(first: String, last: String): UserModel

    @Query("SELECT * FROM usermodel WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<UserModel>

    @Insert
    fun insertAll(vararg users: UserModel?)

    @Delete
    fun delete(user: UserModel?)
}
