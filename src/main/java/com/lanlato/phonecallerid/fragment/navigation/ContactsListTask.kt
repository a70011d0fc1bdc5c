/*
 * Loads every phone-number row from the device contacts off the main thread and merges the rows of
 * each contact into one ContactsDataPair that holds all of its numbers. It then inserts a letter
 * header row before each run of contacts whose names start with the same uppercase letter, so
 * mContactList becomes a sectioned list. A second list, newContactList, copies only the contact
 * rows, without the headers. onPostExecute hands both lists back through ContactsResponse, but
 * only while the owning fragment is still added. The class also has a phone-to-contact-ID lookup
 * and a photo URI helper that each run their own query.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.provider.ContactsContract
import android.util.Log
import com.lanlato.phonecallerid.dialer.ContactPairModel
import com.lanlato.phonecallerid.model.ContactsDataPair
import java.util.Locale

/**
 * The fragment is used only to check isAdded before results are delivered, and mResponse receives
 * both lists.
 */
class ContactsListTask(
    private val mContext: Context,
    private val mResponse: ContactsResponse,
    private val fragment: ContactFragment
) :
    AsyncTask<Void?, Void?, Void?>() {

    /**
     * Holds contact rows with header rows mixed in; it stays null until doInBackground runs.
     */
    private var mContactList: ArrayList<ContactsDataPair>? = null
    /**
     * Holds the same contact rows as mContactList but without headers, because header rows are
     * built with an empty contactId.
     */
    var newContactList: ArrayList<ContactsDataPair> = arrayListOf()

    /**
     * onPostExecute calls onTaskCompletion first and then onFilterTaskCompletion.
     */
    interface ContactsResponse {
        fun onTaskCompletion(mContactList: ArrayList<ContactsDataPair>?)
        fun onFilterTaskCompletion(newContactList: ArrayList<ContactsDataPair>?)
    }

    override fun doInBackground(vararg mVoid: Void?): Void? {
        try {
            mContactList = ArrayList()
            newContactList = java.util.ArrayList()
            // The provider client is released after the cursor is closed, once all rows have been
            // read.
            val client = mContext.contentResolver.acquireContentProviderClient(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)!!
            // Sorting by display name and then by contact ID puts all rows of one contact next to
            // each other, and the grouping below depends on that.
            val cur = client.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID ,ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    ,ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                    ,ContactsContract.CommonDataKinds.Phone.NUMBER
                    ,ContactsContract.CommonDataKinds.Phone.TYPE
                    ,ContactsContract.CommonDataKinds.Phone.LABEL) , ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " > 0", null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC, " + ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " ASC"
            )

            if (cur != null && cur.count > 0) {
                // An empty previousId makes the first row always open a new entry, and
                // previousIndex then moves from -1 to 0.
                var previousId = ""
                var previousIndex = -1
                while (cur.moveToNext()) {
                    // Columns are read by position in projection order: 0 is the ID, 2 the photo
                    // URI, 3 the number, 4 the type and 5 the label.
                    val localContactId: String = cur.getString(0)
                    val localContactNumber = cur.getString(3)
                    val localContactName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val numberType = cur.getInt(4).toString()
                    val label = cur.getString(5)

                    // getTypeLabel returns the custom label for a custom type and a localized name
                    // such as Mobile for the other types.
                    val type: CharSequence = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        mContext.resources,
                        numberType.toInt(), label
                    )
                    val numbertype = type.toString()

                    // For example, the rows (7, Ann, mobile), (7, Ann, work) and (9, Bob, home)
                    // give two entries: Ann with two numbers and Bob with one.
                    if(previousId !=localContactId){
                        val phoneNumberList = ArrayList<ContactPairModel>()
                        val contactPairModel = ContactPairModel(
                            localContactNumber,
                            numbertype.toString()
                        )

                        phoneNumberList.add(contactPairModel)
                        // A null or empty display name is stored as "", so the header pass below
                        // skips that contact.
                        if (localContactName.isNullOrEmpty()) {
                            mContactList!!.add(
                                ContactsDataPair(localContactId,"",
                                    cur.getString(2),
                                    phoneNumberList, 0)
                            )
                        }
                        else {
                            mContactList!!.add(
                                ContactsDataPair(localContactId,localContactName,
                                    cur.getString(2),
                                    phoneNumberList, 0)
                            )
                        }
                        previousIndex++
                    }
                    else{
                        // A repeated ID adds the number to the entry most recently appended.
                        mContactList!![previousIndex].addPhoneNumber(
                            ContactPairModel(localContactNumber,numbertype))
                    }
                    Log.d("nn","kopk" + mContactList!![previousIndex].headerName)
                    previousId = localContactId
                }
            }
            cur!!.close()
            client.release()

            // lastHeader starts as a space, so the first named contact whose name does not begin
            // with a space gets a header.
            var lastHeader = ' '
            var i = 0
            while (i < mContactList!!.size) {
                val contactPairModel = mContactList!![i] as ContactsDataPair
                // A contact with an empty name gets no header of its own.
                if (contactPairModel.headerName.isNotEmpty() && contactPairModel.headerName.substring(0, 1).uppercase(Locale.getDefault()).get(0) != lastHeader) {
                    // The header is built with an empty ID, no photo, no numbers and 1 as its last
                    // argument, while contacts use 0.
                    mContactList!!.add(i,
                        ContactsDataPair("",contactPairModel.headerName.substring(0, 1).uppercase(Locale.getDefault()),null,null, 1)
                    )
                    lastHeader = contactPairModel.headerName.substring(0, 1).uppercase(Locale.getDefault()).get(0)
                    // Together with the i++ below, this steps past both the inserted header and
                    // the contact it comes before.
                    i += 1
                }
                i++
            }
            for(contactsList in mContactList!!) {
                if(contactsList.contactId.isNotEmpty()) {
                    newContactList.add(contactsList)
                }
            }
        } catch (e:Exception){
            // Any failure is only logged, so both lists can be partly filled when they reach
            // onPostExecute.
            Log.d("checkException",e.toString())
        }

        return null
    }
    /**
     * Looks the number up through PhoneLookup and returns the ID of the last matching row, or ""
     * when nothing matches.
     */
    fun fetchContactIdFromPhoneNumber(context: Context, phoneNumber: String): String? {
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )

        val cursor: Cursor? = context.contentResolver.query(
            uri,
            arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID),
            null, null, null
        )

        var contactId = ""

        if (cursor!!.moveToFirst()) {
            do {
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            } while (cursor.moveToNext())

        }
        cursor.close()
        return contactId
    }
    /**
     * Returns null when the contact has no photo data row or when the query fails; otherwise it
     * builds the contact's photo path under Contacts.CONTENT_URI.
     */
    private fun getPhotoUri(context: Context, contactId: String) : Uri? {
        val contentResolver = context.contentResolver
        try {
            val cursor: Cursor? = contentResolver
                .query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + "=? AND "
                            + ContactsContract.Data.MIMETYPE + "=?",
                    arrayOf(contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
                    null
                )
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    return null      // no photo
                }
            } else {
                return null     // error in cursor process
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }

        val person = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI,
            contactId.toLong()
        )
        return Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }
    /**
     * This runs on the main thread after doInBackground, and results are dropped if the fragment
     * has been detached.
     */
    @Deprecated("Deprecated in Java")
    override fun onPostExecute(mVoid: Void?) {
        if(fragment.isAdded) {
            mResponse.onTaskCompletion(mContactList)
            mResponse.onFilterTaskCompletion(newContactList)
        }
    }
}
