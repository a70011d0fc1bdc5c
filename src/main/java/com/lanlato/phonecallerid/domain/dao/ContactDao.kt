/*
 * Room queries on Contacts_table, where rows are looked up, updated and deleted by contactNumber.
 * Both inserts replace a row that clashes on its key. The suspend methods run through Room's
 * coroutine support, and the plain ones block the calling thread.
 */
package com.lanlato.phonecallerid.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import java.util.ArrayList

@Dao
interface ContactDao {

    @Query("select * from Contacts_table")
    suspend fun allNew(): List<PhoneContactsEntity>



    @Query("select * from Contacts_table")
    fun getAll_new(): List<PhoneContactsEntity>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(contactModel: ArrayList<PhoneContactsEntity>)


    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun singleRecord(contactModel: PhoneContactsEntity)


    @Transaction
    @Query("delete from Contacts_table")
    suspend fun deleteall()

    /**
     * coalesce turns "no matching row" into an empty string, so the non-null String return type
     * holds for unknown numbers.
     */
    @Query("select coalesce((select contactUUID from Contacts_table where contactNumber =:number ), '')")
    fun contactId(number: String): String

    @Query("delete from Contacts_table where contactNumber =:number ")
    fun contactDelete(number: String)

    /**
     * Returns null when no row has this number.
     */
    @Query("select * from Contacts_table where contactNumber =:phoneNumber")
    fun getContactName(phoneNumber: String):PhoneContactsEntity?

    @Query("select count (*) from Contacts_table")
    fun totalcontacts(): Int?

    @Query("update Contacts_table set contactName=:name, contactNumber=:number  where contactNumber =:oldNumber")
    fun contactUpdate( oldNumber:String, number: String, name: String)


    /**
     * Changes every row whose number equals oldNumber, so the new number becomes the key that
     * later lookups and deletes match on.
     */
    @Query("update Contacts_table set contactLocalPath=:imageuri,contactName=:name, contactNumber=:number  where contactNumber =:oldNumber")
    fun contactUpdatewithimage( imageuri: String, oldNumber:String, number: String, name: String)



}
