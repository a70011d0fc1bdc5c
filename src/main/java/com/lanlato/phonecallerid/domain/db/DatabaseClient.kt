/*
 * Lazily builds one Room database named Contacts_Backup_v1 and returns that same instance on every
 * later call.
 */
package com.lanlato.phonecallerid.domain.db

import android.content.Context
import androidx.room.Room

class DatabaseClient {

    companion object {
        @Volatile
        private var INSTANCE: Apps_database? = null

        fun getInstance(context: Context): Apps_database {
            // The lock and the @Volatile field together ensure that only one database gets built
            // when several threads call at the same time. The application context keeps the
            // instance from holding on to an Activity, and allowMainThreadQueries lets the
            // blocking DAO methods run on the UI thread.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = Room.databaseBuilder(
                        context.applicationContext, Apps_database::class.java,
                        "Contacts_Backup_v1"
                    ).allowMainThreadQueries().build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
