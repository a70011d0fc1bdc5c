package com.lanlato.phonecallerid.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The number locator's results: one UserModel row per number looked up on the map.
 */
@Database(entities = [UserModel::class], version = 1, exportSchema = false)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun UsersDao(): UserDao

    companion object {
        @Volatile
        private var INSTANCE: ApplicationDatabase? = null

        fun getDBInstance(context: Context): ApplicationDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, ApplicationDatabase::class.java, "locator_database")
                .allowMainThreadQueries().build().also { INSTANCE = it }
        }
    }
}
