/*
 * Room access to delete_table, a separate table from deleted_contacts: list rows, remove by
 * contact_number, and insert one row with replace on conflict, all blocking the caller.
 */
package com.lanlato.phonecallerid.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlato.phonecallerid.model.DeletedContactEntity

@Dao
interface DeletedDao {

    @Query("select * from delete_table")
   abstract fun getDeletedContacts():List<DeletedContactEntity>

    @Query("Delete from delete_table where contact_number=:id")
    abstract fun deleteContact(id:String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertData(deleteContact: DeletedContactEntity)

}
