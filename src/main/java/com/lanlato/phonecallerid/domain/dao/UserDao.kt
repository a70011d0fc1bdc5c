/*
 * Reads the user row from user_table_new and inserts a batch of UserTable rows, replacing any that
 * clash on their key.
 */
package com.lanlato.phonecallerid.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlato.phonecallerid.model.UserTable
import java.util.ArrayList

@Dao
interface UserDao {

    @Query("select * from user_table_new")
    fun getUserInformation():UserTable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Insert(user:ArrayList<UserTable>)

}
