/*
 * Room access interface for the mycontact table, with calls that read every row, fetch the first
 * row whose name and number match LIKE patterns, load rows by a uid list, insert and delete.
 */
package com.lanlato.phonecallerid.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ContactDao {
    @Query("SELECT * FROM mycontact")
    fun getAll(): List<MyContact>?

    @Query("SELECT * FROM mycontact WHERE cName LIKE :first AND cNum LIKE :last LIMIT 1")
    fun findByNum(first: String, last: String): MyContact

    @Query("SELECT * FROM mycontact WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<MyContact>

    @Insert
    fun insertAll(vararg users: MyContact?)

    @Delete
    fun delete(user: MyContact?)
}
