package com.lanlato.phonecallerid.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CallLog
import org.robolectric.Robolectric

/**
 * The host's part: the device's call log provider (CallLog.AUTHORITY), which Robolectric does not have. One SQLite
 * table with CallLog.Calls' column names, so the app's queries and deletes run against it as on a phone.
 */
class DeviceCallLog : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, date INTEGER, duration INTEGER, type INTEGER, name TEXT)")
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        db.query("calls", projection, selection, args, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insertOrThrow("calls", null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = db.update("calls", values, selection, args)

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = db.delete("calls", selection, args)

    override fun getType(uri: Uri): String? = null

    companion object {
        fun install(): DeviceCallLog = Robolectric.setupContentProvider(DeviceCallLog::class.java, CallLog.AUTHORITY)

        /** A call as the phone logs it: who, when (ms), how long (s) and its CallLog.Calls type. */
        fun DeviceCallLog.log(number: String, date: Long, duration: Long, type: Int, name: String? = null) {
            db.insert("calls", null, ContentValues().apply {
                put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.DATE, date); put(CallLog.Calls.DURATION, duration)
                put(CallLog.Calls.TYPE, type); put(CallLog.Calls.CACHED_NAME, name)
            })
        }
    }
}
