/*
 * Reads the device call log through the content resolver into a cached list, newest first, keeping
 * one entry per number and calendar day and flagging each entry whose day differs from the
 * preceding cursor row. readCallLogs runs loadData on the IO dispatcher and returns that list.
 * getAllCallState then counts calls and sums talk time for one number over the same list, so a
 * load must have run first or its non-null assertion throws. Contact lookups turn a number into a
 * contact id and a contact id into a photo URI. getInstance shares one instance.
 */
package com.lanlato.phonecallerid.dialer

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import com.lanlato.phonecallerid.model.CallLogsInformation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class CallLogUtils private constructor(private val context: Context) {
    /**
     * Null until the first load; each loadData replaces it with a new list, and getAllCallState
     * reads whatever the last load left here.
     */
    private var mainList: ArrayList<CallLogsInformation>? = null

    companion object {
        private var instance: CallLogUtils? = null
        /**
         * Builds the instance on the first call only; later calls return it and ignore their
         * context argument.
         */
        fun getInstance(context: Context): CallLogUtils? {
            if (instance == null) {
                instance = CallLogUtils(context)
            }
            return instance
        }
    }

    fun loadData() {
        // Replaced before querying, so a null or empty cursor leaves an empty list rather than the
        // previous results.
        mainList = arrayListOf()
        val projection = arrayOf(
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE,
            CallLog.Calls.CACHED_NAME
        )
        // Descending date order puts the rows of one day next to each other, which the section
        // flag depends on.
        val cursor: Cursor? = context.contentResolver.query(
            CallLog.Calls.CONTENT_URI, projection, null, null, "${CallLog.Calls.DATE} DESC"
        );
        Log.d("CursorLog", cursor?.count.toString())
        if (cursor == null) {
            Log.d("CALLLOG", "cursor is null")
            return
        } else if (cursor.count == 0) {
            Log.d("CALLLOG", "cursor size is 0")
            cursor.close()
            return
        }

        try {
            var priviousDate = ""
            // Formatting to day, month and year makes two calls on the same day produce the same
            // string, hence the same dedupe key.
            val sdf = SimpleDateFormat("dd-MMM-yyyy")
            val set = HashSet<String>()
            var callLog: CallLogsInformation
            cursor.moveToFirst()

            while (!cursor.isAfterLast) {
                val date = Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)))

                val sdfFormated = sdf.format(date)
                callLog = CallLogsInformation(
                    name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME)),
                    number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER)),
                    callType = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE)),
                    date = sdf.format(date),
                    duration = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)),
                    isSection = !TextUtils.equals(priviousDate, sdfFormated)
                )

                // Keep only one entry per number and day
                if (!set.contains(callLog.number + callLog.date)) {
                    // Key is number plus day. With two calls from one number on one day, the newer
                    // row is read first and kept, and the older one is dropped.
                    set.add(callLog.number + callLog.date)
                    mainList!!.add(callLog);
                }
                cursor.moveToNext()
                // This is updated for rows the day filter skips as well, so isSection compares
                // against the previous cursor row, not the previous kept entry.
                priviousDate = sdfFormated
            }
            cursor.close()
        } catch (e: Exception) {
            // A failing read, such as a column index of -1, ends the loop here and leaves mainList
            // holding the rows added so far.
            Log.d("CALLLOG", e.message.toString())
        } finally {
            // Also runs on the exception path, so the cursor is closed either way.
            cursor.close()
        }
    }

    public suspend fun existCallLog(
        mainList: ArrayList<CallLogsInformation>,
        callLogsInformation: CallLogsInformation
    ): Boolean {
        // A null number returns true without scanning the list.
        val exists = if (callLogsInformation.number != null) {
            mainList.filter { t ->
                t.number == callLogsInformation.number
            }.any()
        } else true
        return exists
    }

    suspend fun fetchContactIdFromPhoneNumber(
        context: Context, phoneNumber: String
    ): String {
        var contactId: String = ""
        try {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI, phoneNumber
            )
            val cursor = context.contentResolver.query(
                uri, arrayOf(
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID
                ), null, null, null
            )
            cursor!!.use {
                if (cursor.moveToFirst()) {
                    do {
                        // Each matching row overwrites the value, so the last row wins. The method
                        // returns "" if nothing matched or the query threw.
                        contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
                    } while (cursor.moveToNext())
                }
            }
        } catch (ex: Exception) {
            Log.d("exception", ex.message.toString())
        }


        return contactId
    }

    suspend fun getPhotoUri(context: Context, contactId: String?): Uri? {
        val cr: ContentResolver = context.contentResolver
        try {
            // The contact id is bound as an argument, and the MIME type filter keeps only photo
            // data rows.
            val cursor: Cursor? = cr.query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                arrayOf(contactId.toString()),
                null
            )
            if (cursor == null) {
                return null
            }
            cursor.use {
                if (!cursor.moveToFirst()) {
                    return null
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return null
        }
        val contactUri = ContactsContract.Contacts.CONTENT_URI
        // Reached only when a photo row exists. It builds the contact URI for the id with the
        // photo directory appended.
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(contactUri, contactId!!.toLong()),
            ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
        )
    }

    private fun removeDuplicates(list: ArrayList<CallLogsInformation>?): ArrayList<CallLogsInformation> {
        val set1 = TreeSet { a: CallLogsInformation, b: CallLogsInformation ->
            if (a.number.equals(
                    b.number
                )
            ) 0 else 1
        }
        set1.addAll(list!!)
        return ArrayList(set1)
    }

    suspend fun readCallLogs(): ArrayList<CallLogsInformation>? {
        if (mainList == null) {
            withContext(Dispatchers.IO) {
                loadData();
            }
        } else {
            withContext(Dispatchers.IO) {
                // Clearing empties the list object returned by the previous call before loadData
                // swaps in a new one.
                mainList!!.clear()
                loadData();
            }
        }


        return mainList;
    }

    /**
     * Returns [entries, summed duration] for an exact number match. Missed durations 0 and
     * non-missed 30 and 45 give [3, 75]. It counts kept entries, so several calls on one day count
     * once.
     */
    fun getAllCallState(number: String): LongArray {
        val callState = LongArray(2)
        for (call: CallLogsInformation in mainList!!) {
            if (call.number == number) {
                callState[0] = ++callState[0];
                // The stored type is parsed as an int and compared with the platform missed-call
                // constant.
                when (call.callType!!.toInt()) {
                    CallLog.Calls.MISSED_TYPE -> {
                        // Missed calls add no talk time
                    }
                    else -> {
                        callState[1] += call.duration
                    }
                }
            }
        }
        return callState
    }


}
