package com.lanlato.phonecallerid.callingmanager.helper

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup

object ContactsHelper {
    /** The name of the contact with this number, or "Unknown" when there is none. */
    fun getContactNameByPhoneNumber(phoneNumber: String, context: Context): String {
        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        context.contentResolver.query(uri, arrayOf(PhoneLookup.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return "Unknown"
    }
}
