/*
 * Room access to recordings_table. Both reads return LiveData, newest id first, so observers get a
 * fresh list whenever the table changes. Inserts replace on conflict and deletes match the
 * reference column.
 */
package com.lanlato.phonecallerid.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlato.phonecallerid.model.UserRecording

@Dao
interface RecordingDao {

    @Query("Select * from recordings_table ORDER by id desc")
    fun getUserRecordings(): LiveData<List<UserRecording>>

    @Query("select * from recordings_table where userNumber =:specificNum ORDER by id desc")
    fun getRecordingList(specificNum:String): LiveData<List<UserRecording>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(data:UserRecording)

    @Query("Delete from recordings_table where reference=:id")
    fun deleteRecording(id:String)
}
