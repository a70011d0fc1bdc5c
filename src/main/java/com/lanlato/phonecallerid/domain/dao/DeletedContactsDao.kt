/*
 * Room access to deleted_contacts: read all rows, delete by contactNumber, and insert a batch in
 * one transaction, replacing any row that clashes on its key.
 */
package com.lanlato.phonecallerid.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlato.phonecallerid.model.DeletedContactsEnitity
import java.util.ArrayList

@Dao
interface DeletedContactsDao {


    @Query("select * from deleted_contacts")
    fun getAll_new(): List<DeletedContactsEnitity>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun singleRecord(contactModel: ArrayList<DeletedContactsEnitity>)

    @Query("delete from deleted_contacts where contactNumber =:number ")
    fun contactDelete(number: String)


}
