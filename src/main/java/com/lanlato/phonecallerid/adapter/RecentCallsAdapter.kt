/*
 * Shows recent call log entries in a RecyclerView, binding each row through data binding with the
 * call type and a profile image. On each bind the entry's number is looked up in the contacts
 * provider to find a contact ID, and the Data table is then checked for a photo row for that ID.
 * The photo URI is shown if one exists, otherwise a default drawable. The list is filled through
 * addCallLog or addAllCallLog, and neither notifies the adapter, so callers must trigger a refresh
 * afterwards.
 */
package com.lanlato.phonecallerid.adapter

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ListRowRecentCallBinding
import com.lanlato.phonecallerid.model.CallLogsInformation

class RecentCallsAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var onItemClickListener: OnCallLogItemClickListener? = null
    var callLogsInformationArrayList = ArrayList<CallLogsInformation>()

    fun setOnItemClickListener1(listener: OnCallLogItemClickListener) {
        onItemClickListener = listener
    }

    inner class CallLogViewHolder(var itemBinding: ListRowRecentCallBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_row_recent_call, parent, false
        )
        return CallLogViewHolder(view as ListRowRecentCallBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val callLogsHolder = holder as CallLogViewHolder
        val callLogsInformation = callLogsInformationArrayList[position]
        callLogsHolder.itemBinding.txtCount.setText(callLogsInformation.callType)

        // Default profile picture for the contact image view
        val resID: Int = context.resources
            .getIdentifier("@drawable/default_image", null, context.packageName)

        // Show the photo saved in the contact list, otherwise the default profile picture
        val contactId = fetchContactIdFromPhoneNumber(context, callLogsInformation.number)
        // Both lookups query the contacts provider on every bind, including rebinds of recycled
        // rows.
        val photoUri = getPhotoUri(context, contactId)
        if (photoUri == null) {
            val drawable: Drawable = context.resources.getDrawable(resID)
            callLogsHolder.itemBinding.imageViewProfile.setImageDrawable(drawable)
        } else {
            callLogsHolder.itemBinding.imageViewProfile.setImageURI(photoUri)
        }

    }

    @SuppressLint("Range")
    fun fetchContactIdFromPhoneNumber(context: Context, phoneNumber: String?): String {
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber),
        )
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID)
        val cursor: Cursor = context.contentResolver.query(uri, projection, null, null, null)!!
        // If several contacts match the number, the loop leaves contactId as the last row's ID;
        // with no match it stays empty.
        var contactId = ""
        if (cursor.moveToFirst()) {
            do {
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
            } while (cursor.moveToNext())
        } else {
            contactId = ""
        }
        cursor.close()
        return contactId
    }


    /**
     * Returns the contact's photo directory URI only when a Data row with the photo MIME type
     * exists for contactId, while a null cursor or any query exception yields null. An empty
     * contactId matches no rows, so the toLong conversion below is reached only for an ID that had
     * a photo row.
     */
    fun getPhotoUri(context: Context, contactId: String?): Uri? {
        val contentResolver = context.contentResolver
        try {
            val cursor = contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID
                        + "=?"
                        + " AND "
                        + ContactsContract.Data.MIMETYPE + "=?",
                arrayOf(contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE), null
            )

            if (cursor != null) {
                // Only whether at least one photo row exists matters, so the cursor is closed
                // right after the first move.
                val hasPhoto = cursor.moveToFirst()
                cursor.close()
                if (!hasPhoto) {
                    return null // no photo
                }
            } else {
                return null // error in cursor process
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        val person: Uri =
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId!!.toLong())
        return Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }


    fun addCallLog(callLogsInformation: CallLogsInformation) {
        callLogsInformationArrayList.add(callLogsInformation)
    }

    fun addAllCallLog(list: ArrayList<CallLogsInformation>?) {
        callLogsInformationArrayList.clear()
        // Replaces the whole list, and list must be non-null because the !! throws
        // NullPointerException otherwise.
        callLogsInformationArrayList.addAll(list!!)
    }


    override fun getItemCount(): Int {
        return callLogsInformationArrayList.size
    }

    interface OnCallLogItemClickListener {
        fun onItemClicked(callLogsInformation: CallLogsInformation)
    }
}
