/*
 * Reads the device's phone contacts once and caches them in a single shared instance, merging each
 * contact's numbers into one entry and inserting letter header rows. `getInstance` creates the one
 * instance, and `readContactsList` runs `loadData` only while the cache is null, so the first call
 * queries the contacts provider and later calls return the same list. `loadData` fills two lists:
 * `mContactList` with contacts plus headers, and `newContactList` with contacts only. If loading
 * throws, the cache is reset to null, so the next read retries the query.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import com.lanlato.phonecallerid.dialer.ContactPairModel
import com.lanlato.phonecallerid.model.ContactsDataPair
import java.util.ArrayList
import java.util.Locale

/**
 * The private constructor forces creation through `getInstance`, which keeps the first context it
 * receives.
 */
class ContactsListUtils private constructor(private val context: Context) {



    /**
     * Null means the data is not loaded yet or the last load failed; `readContactsList` uses this
     * to decide whether to query.
     */
    private var mContactList: ArrayList<ContactsDataPair>? = null

    private fun loadData() {

        try {
            // The list is assigned before any query; after an exception it is cleared so that
            // readContactsList loads again on the next call.
            mContactList = ArrayList()
            newContactList = ArrayList()

            val contentResolver = context.contentResolver

            val provider = contentResolver.acquireContentProviderClient(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            )
            val proj = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL
            )
            // Rows are filtered to contacts with a phone number and sorted by display name.
            // Because the merge below only joins consecutive rows with the same id, a contact's
            // numbers are combined only where the sort leaves its rows adjacent. A null client
            // makes the `!!` throw into the catch below.
            val cursor = provider!!.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, proj,
                ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0", null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )
            // An empty cursor skips the loop and leaves the list empty; a null cursor reaches
            // `cursor!!.close()`, which throws into the catch.
            if (cursor != null && cursor.count > 0) {
                // `temp` holds the previous row's contact id and `index` points at the last
                // contact entry added; `index` starts at -1 so the first added entry is at 0.
                var temp = ""
                var index = -1
                while (cursor.moveToNext()) {

                    // Numeric indexes follow the order of `proj`: 0 is the id, 2 the photo URI, 3
                    // the number, 4 the type and 5 the custom label.
                    val mId = cursor.getString(0)
                    val mName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    // Turns the type code into display text, using the custom label column when
                    // the type calls for it.
                    val lable = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        context.resources,
                        cursor.getInt(4),
                        cursor.getString(5)
                    ).toString()

                    // A new id starts a new entry; a repeated id appends the number to the entry
                    // at `index`. For example, ids 7, 7, 9 give two entries, with two numbers on
                    // id 7, and `index` ends at 1.
                    if (temp != mId) {
                        val eachContact = ArrayList<ContactPairModel>()
                        val s = cursor.getString(3)
                        eachContact.add(ContactPairModel(s,lable))

                        // A null or empty name is stored as "". The final argument is 0 for
                        // contact rows and 1 for the header rows inserted below.
                        if (mName == null || mName.isEmpty()) {
                            mContactList!!.add(
                                ContactsDataPair(
                                    mId,
                                    "",
                                    cursor.getString(2),
                                    eachContact,
                                    0
                                )
                            )
                        } else {
                            mContactList!!.add(
                                ContactsDataPair(
                                    mId,
                                    mName,
                                    cursor.getString(2),
                                    eachContact,
                                    0
                                )
                            )
                        }
                        index++
                    } else {
                        mContactList!![index].addPhoneNumber(
                            ContactPairModel(cursor.getString(3),lable)

                        )
                    }
                    temp = mId
                }
            }
            cursor!!.close()
            provider.release()

            // Insert a section header before each run of contacts sharing a first character
            var tmpName = ' '
            // Inserting a header at `i` shifts the current contact to `i + 1`, so the extra `i++`
            // skips past it. For example, [Alice, Adam, Bob] becomes [A, Alice, Adam, B, Bob].
            // `tmpName` starts as a space, so the first contact always gets a header unless its
            // name begins with a space.
            run {
                var i = 0
                while (i < mContactList!!.size) {
                    val pair = mContactList!![i]
                    if (pair.headerName[0] != tmpName) {
                        val headerFirstLatterName = pair.headerName.substring(0, 1)
                        val title = headerFirstLatterName.uppercase(Locale.getDefault())
                        mContactList!!.add(
                            i,
                            ContactsDataPair("", title, null, null, 1)
                        )
                        tmpName = pair.headerName[0]
                        i++
                    }
                    i++
                }
            }

            // Header rows have an empty id, so this copies only the real contacts into
            // `newContactList`.
            for (i in 0 until mContactList!!.size) {
                if (mContactList!![i].contactId!!.isNotEmpty()) {
                    newContactList.add(mContactList!![i])
                }
            }
        } catch (e: Exception) {
            // Clearing the cache here makes the next `readContactsList` call run the load again.
            Log.e("ContactsListUtils", "Failed to load contacts", e)
            mContactList = null
            newContactList = ArrayList()
        }
    }

    /**
     * `loadData` replaces this list on each load; it stays empty until a load succeeds.
     */
    var newContactList = ArrayList<ContactsDataPair>()

    companion object {
        private var instance: ContactsListUtils? = null

        // Only the first call's context is used; later calls ignore their argument and return the
        // same instance.
        fun getInstance(context: Context): ContactsListUtils? {
            if (instance == null) {
                instance = ContactsListUtils(context)
            }
            return instance
        }


    }


    /**
     * Returns the cached list, which holds contacts and headers. It returns null right after a
     * failed load, and the following call tries again.
     */
    fun readContactsList(): ArrayList<ContactsDataPair>? {
        if (mContactList == null){
            loadData()
        }

        return mContactList

    }
}
