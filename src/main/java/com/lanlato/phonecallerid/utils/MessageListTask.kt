/*
 * Runs as an AsyncTask that reads the SMS inbox and sent folders, turns each row into a
 * MessageFunction map, sorts them, keeps one entry per thread and hands the list to a
 * MessageResponse. smsList is the state shared between the two phases: doInBackground fills it on
 * a worker thread, and onPostExecute passes it to the callback on the main thread once that work
 * has finished. The name field of every entry is the literal "name", because no contact lookup
 * happens here.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import android.database.Cursor
import android.database.MergeCursor
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import com.lanlato.phonecallerid.model.MapComparator
import java.util.Collections

class MessageListTask(private val mContext: Context, private val mResponse: MessageResponse) : AsyncTask<Void, Void, String>() {

    /**
     * An AsyncTask instance can be executed only once, so this list is filled a single time per
     * task.
     */
    private val smsList = ArrayList<HashMap<String, String>>()

    override fun doInBackground(vararg mVoid: Void?): String {
        try {
            val inboxUri = Uri.parse("content://sms/inbox")
            val inbox = mContext.contentResolver.query(
                inboxUri,
                null,
                "address IS NOT NULL) GROUP BY (thread_id",
                null,
                null
            )

            val sentUri = Uri.parse("content://sms/sent")
            val sent = mContext.contentResolver.query(
                sentUri,
                null,
                "address IS NOT NULL) GROUP BY (thread_id",
                null,
                null
            )
            // If either query returns null, the non-null cursor is closed and the !! below throws,
            // which the outer catch logs, so the callback gets an empty list.
            if (inbox == null || sent == null) {
                inbox?.close()
                sent?.close()
            }
            // MergeCursor presents all inbox rows followed by all sent rows as one cursor.
            val c = MergeCursor(arrayOf<Cursor>(inbox!!, sent!!))
            try {
            if (c.moveToFirst()) {
                for (i in 0 until c.count) {
                    val _ID = c.getString(c.getColumnIndexOrThrow("_id"))
                    val threadId = c.getString(c.getColumnIndexOrThrow("thread_id"))
                    val msg = c.getString(c.getColumnIndexOrThrow("body"))
                    val type = c.getString(c.getColumnIndexOrThrow("type"))
                    val read = c.getString(c.getColumnIndexOrThrow("read"))
                    val time = c.getString(c.getColumnIndexOrThrow("date"))
                    val phone = c.getString(c.getColumnIndexOrThrow("address"))
                    // The raw date in milliseconds goes into the timestamp slot, the weekday
                    // abbreviation into time, and "0" into header.
                    smsList.add(
                        MessageFunction.mappingInbox(
                            _ID,
                            threadId,
                            "name",
                            phone,
                            msg,
                            type,
                            time,
                            read,
                            MessageFunction.converToTimeHome(time),
                            "0"
                        )
                    )
                    c.moveToNext()
                }
            }
            } finally {
                c.close()
            }
            // Sorting before deduplication decides which message represents each thread, because
            // removeDuplicates keeps the first map it sees per thread_id.
            Collections.sort(smsList, MapComparator("timestamp", "dsc"))
            val listAfterRemoveDuplicates = MessageFunction.removeDuplicates(smsList)
            smsList.clear()
            smsList.addAll(listAfterRemoveDuplicates)
        } catch (e: Exception) {
            // If an exception is thrown part way through, smsList keeps whatever rows were already
            // added, unsorted and with duplicates, and the callback still receives them.
            Log.d("BLOKET_LOGS", "ContactsListTask: Error fetching contacts for contact list, Details: $e")
        }
        return ""
    }

    override fun onPostExecute(mVoid: String?) {
        mResponse.onTaskCompletion(smsList)
    }

    /**
     * The callback receives the task's own smsList instance rather than a copy.
     */
    interface MessageResponse {
        fun onTaskCompletion(mContactList: ArrayList<HashMap<String, String>>)
    }
}
