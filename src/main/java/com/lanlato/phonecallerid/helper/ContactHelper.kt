/*
 * Wraps ContactsContract operations through a ContentResolver. getContactCursor returns phone
 * rows, optionally filtered by a name prefix. insertContact creates a raw contact with a given
 * name and a mobile number in a single batch. deleteContact removes a contact by its ID through
 * its lookup key. getContactID maps a phone number to a contact ID and returns -1 when there is no
 * match. Errors are caught inside each method and never rethrown.
 */
package com.lanlato.phonecallerid.helper

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

object ContactHelper {
    /**
     * A null or empty startsWith returns all phone rows; otherwise only rows whose display name
     * begins with the text match, through LIKE "text%", all sorted by name.
     */
    fun getContactCursor(contactHelper: ContentResolver, startsWith: String?): Cursor? {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        var mContactCursor: Cursor? = null
        try {
            // if no search input do following query
            mContactCursor =
                if (startsWith == null || startsWith == "") contactHelper.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    ContactsContract.Contacts.DISPLAY_NAME + " ASC"
                ) else // if user has provided search input then do another query
                    contactHelper.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ?",
                        arrayOf("$startsWith%"),
                        ContactsContract.Contacts.DISPLAY_NAME + " ASC"
                    )
            // The cursor is returned already moved to its first row, and null comes back if the
            // query failed or returned null.
            mContactCursor!!.moveToFirst()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return mContactCursor
    }

    /**
     * Returns -1 when no contact matches or the lookup fails, and the cursor is always closed in
     * finally.
     */
    private fun getContactID(contactHelper: ContentResolver, phoneNumber: String): Long {
        val lookupUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val projection = arrayOf(ContactsContract.PhoneLookup._ID)
        var cursor: Cursor? = null
        var contactId = -1L
        try {
            cursor = contactHelper.query(lookupUri, projection, null, null, null)
            if (cursor!!.moveToFirst()) contactId =
                cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }
        return contactId
    }

    fun insertContact(contactAdder: ContentResolver, firstName: String?, mobileNumber: String?): Boolean {
        val ops = ArrayList<ContentProviderOperation>()
        // With no account type and no account name, the raw contact is not tied to any account.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        // The back reference to index 0 fills RAW_CONTACT_ID with the ID that the first insert
        // produces, so the name and number rows join that raw contact.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    firstName
                ).build()
        )

        // number
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    mobileNumber
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                ).build()
        )
        // All three operations are applied as one batch; any exception is swallowed and reported
        // as false.
        try {
            contactAdder.applyBatch(ContactsContract.AUTHORITY, ops)
            return true
        } catch (ex: Exception) {
        }
        return false
    }

    /**
     * Looks up the contact's lookup key by _ID and deletes through CONTENT_LOOKUP_URI, which
     * removes the aggregate contact; failures on a row are ignored.
     */
    fun deleteContact(context: Context, localContactId:String) {
        val contentResolver = context.contentResolver
        val selection = ContactsContract.Contacts._ID + " = ? "
        val selectionArgs = arrayOf<String>(localContactId)
        val cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, selectionArgs, null)
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                try {
                    val tempIndex = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)
                    val lookupKey = cursor.getString(tempIndex)

                    // Delete from resolver
                    val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
                    contentResolver.delete(uri, null, null)
                } catch (e: Exception) {

                }
            }
        }
        cursor?.close()
    }

}
