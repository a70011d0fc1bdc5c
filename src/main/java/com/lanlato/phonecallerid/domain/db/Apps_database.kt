/*
 * Declares the Room database over five entity tables and hands out one DAO per table through
 * abstract getters that Room implements. DatabaseClient builds the one shared instance of this
 * class, so every DAO a caller gets works on the same database file.
 */
package com.lanlato.phonecallerid.domain.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lanlato.phonecallerid.domain.dao.ContactDao
import com.lanlato.phonecallerid.domain.dao.DeletedContactsDao
import com.lanlato.phonecallerid.domain.dao.DeletedDao
import com.lanlato.phonecallerid.domain.dao.RecordingDao
import com.lanlato.phonecallerid.domain.dao.UserDao
import com.lanlato.phonecallerid.model.DeletedContactEntity
import com.lanlato.phonecallerid.model.DeletedContactsEnitity
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import com.lanlato.phonecallerid.model.UserRecording
import com.lanlato.phonecallerid.model.UserTable

/**
 * Version 1 is the schema Room checks when it opens the file, and exportSchema false means no
 * schema JSON is written at build time.
 */
@Database(entities =  [UserTable::class ,PhoneContactsEntity::class,DeletedContactEntity::class,UserRecording::class,DeletedContactsEnitity::class ], version = 1 , exportSchema = false)
abstract class Apps_database : RoomDatabase() {

    abstract fun getContactDao(): ContactDao
    abstract fun getUserInformation():UserDao
    abstract fun deletedDataBase():DeletedDao
    abstract fun getRecording():RecordingDao
    abstract fun contactDelete(): DeletedContactsDao

}
