/*
 * Shows the call-log entries for one phone number passed in the launching intent, with the
 * matching contact's name and photo, and offers copy, dial, block and delete actions. onCreate
 * calls initComponents, which reads the extras, fills mainList through loadDataByNumber, resolves
 * the contact photo and then hands mainList to the adapter in loadData. Block and delete both open
 * a CommonDialog with this activity as its listener. dialogType records which of the two was
 * opened, so dialogYes knows whether to insert a block record or delete the log rows and finish.
 */
package com.lanlato.phonecallerid.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.CallLog
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.adapter.CallHistoryAdapter
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.commonhelper.CommonDialog
import com.lanlato.phonecallerid.databinding.ActivityCallHistoryBinding
import com.lanlato.phonecallerid.dialer.DialerMainActivity
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.BlockContactModel
import com.lanlato.phonecallerid.model.CallLogsInformation

import java.text.SimpleDateFormat
import java.util.Date

class CallHistoryActivity : AppCompatActivity(), CommonDialog.OnDialogListener {
    var adapter: CallHistoryAdapter? = null
    private lateinit var binding: ActivityCallHistoryBinding
    /**
     * Every call-log row for the number, newest first. loadDataByNumber rebuilds it and loadData
     * passes it to the adapter.
     */
    private var mainList: ArrayList<CallLogsInformation>? = null
    /**
     * These three lists are filled in loadDataByNumber alongside mainList, split by call type.
     */
    private var outgoingCallList: ArrayList<CallLogsInformation>? = null
    private var incomingCallList: ArrayList<CallLogsInformation>? = null
    private var missedCallList: ArrayList<CallLogsInformation>? = null
    /**
     * Set from the "number" extra. Most actions assert it is non-null with !!.
     */
    var number: String? = null
    private lateinit var sqLiteHelper: DatabaseHelper


    /**
     * Holds "block" or "delete". dialogYes treats any value other than "block" as a delete.
     */
    var dialogType: String? = null

    @SuppressLint("ClickableViewAccessibility", "CommitTransaction")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initComponents runs before sqLiteHelper is assigned. This works because only blockNumber
        // reads sqLiteHelper, and it runs later from a dialog callback.
        initComponents()
        sqLiteHelper = DatabaseHelper(this)

        binding.imgBack.setOnClickListener {
            finish()
        }


        binding.imaThreeDote.setOnClickListener {
            val popupMenu = PopupMenu(this, it)
            popupMenu.inflate(R.menu.callpopupmenu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.edit_copy -> {


                        val clipboard =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", number!!)
                        clipboard.setPrimaryClip(clip)
                        RequestHelper.showMessage(
                            resources.getString(R.string.copy_successfuly),
                            this
                        )

                        true
                    }
                    R.id.edit_before_call -> {

                        // Opens the dialer with the number prefilled through the "intentExtra"
                        // extra.
                        val intent = Intent(this@CallHistoryActivity, DialerMainActivity::class.java)
                        intent.putExtra("intentExtra", number)
                        intent.putExtra("whereFrom", "notAddCall")
                        startActivity(intent)

                        true
                    }
                    R.id.img_block -> {
                        blockDialog()
                        true
                    }
                    else -> true
                }
            }
            popupMenu.show()
        }

        binding.dialCall.setOnClickListener {

            // A null or empty number does nothing; otherwise the number goes to
            // SimSelectionDialog.makeCall.
            if (number != null && number!!.isNotEmpty()) {

                val simSelectionDialog = SimSelectionDialog(this@CallHistoryActivity)
                simSelectionDialog.makeCall(number!!)


            }

        }

    }

    /**
     * Opens the yes/no confirmation for blocking. The answer arrives in dialogYes or dialogNo.
     */
    fun blockDialog() {
        var commonDialog = CommonDialog(this, this)

        val message = resources.getString(R.string.popup_message)
        val title = resources.getString(R.string.block_call_app_title)
        val positive = resources.getString(R.string.common_yes)
        val negative = resources.getString(R.string.common_no)
        commonDialog.openDialog(message, title, positive, negative)

        dialogType = "block"
    }

    /**
     * Deletes every call-log row whose number column equals the given string exactly. Unlike the
     * two-argument overload, it does not dismiss a dialog, set a result or finish.
     */
    fun deleteCallLogByNumber(number: String) {
        val uri = Uri.parse("content://call_log/calls")

        contentResolver.delete(uri, "number=?", arrayOf(number))
    }

    /**
     * Stores the name and number as a BlockContactModel with id 0. Any insert result above -1 is
     * reported as success.
     */
    private fun blockNumber(name: String, number: String) {

        val regObj = BlockContactModel(0, name, number)
        val status: Long = sqLiteHelper.insertStudent(regObj)

        if (status > -1) {
            Toast.makeText(this, "successfully blocked", Toast.LENGTH_SHORT).show()

        } else {
            Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show()
        }

    }

    @SuppressLint("SetTextI18n")
    fun initComponents() {

        number = intent.getStringExtra("number")
        // toString turns a missing extra into the text "null", which is why the name check below
        // also compares against "null".
        name = intent.getStringExtra("name").toString()

        // The !! throws if the activity was started without a "number" extra.
        loadDataByNumber(number!!)


        val contactId = fetchContactIdFromPhoneNumber(this, number!!)
        // getPhotoUri returns null whenever it finds no photo row or its lookup throws, and the
        // default drawable is shown in that case.
        val photouri = getPhotoUri(this, contactId)

        // Resolves the default image's resource id by name at run time.
        val drawableId = resources.getIdentifier("@drawable/default_image", null, packageName)

        if (photouri == null) {
            val drawable: Drawable = resources.getDrawable(drawableId)
            binding.imageViewProfile.setImageDrawable(drawable)
        } else {

            binding.imageViewProfile.setImageURI(photouri)


        }


        binding.llCallHistoryDelete.setOnClickListener {
            val commonDialog = CommonDialog(this, this)

            val title = "Delete Call log"
            val message = "Are You Sure Want To Delete"
            val positive = "Yes"
            val negetive = "No"
            commonDialog.openDialog(title, message, positive, negetive)

            // dialogType tells dialogYes to take the delete branch for this dialog.
            dialogType = "delete"
        }


        // Show the contact name, or offer to add the number as a contact when it is unknown
        if (name.isNotEmpty() && name != "null") {
            binding.textViewName.text = name
            binding.imaAddContact.visibility = View.GONE
        } else {
            binding.textViewName.visibility = View.GONE
            binding.imaAddContact.visibility = View.VISIBLE
        }



        // Offers to create a contact for the unknown number; the number is passed as the "num"
        // extra.
        binding.imaAddContact.setOnClickListener {


            val intent = Intent(this, AddContactActivity::class.java)
            intent.putExtra("new", "2")
            intent.putExtra("num", number)
            startActivity(intent)
        }


        binding.txtCallNumber.text = number

        val callHistoryAdapter = CallHistoryAdapter(this)
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter must be assigned before loadData, because loadData dereferences it with !!.
        adapter = callHistoryAdapter
        binding.recyclerView.adapter = adapter
        loadData()
    }

    var onItemClickListener: CallHistoryAdapter.OnCallLogItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun loadData() {
        adapter!!.addAllCallLog(mainList)
        adapter!!.notifyDataSetChanged()
        // A null or empty mainList leaves zero items, so the empty-state layout replaces the list.
        if (binding.recyclerView.adapter!!.itemCount == 0) {
            binding.inEmptyLyaout.rrEmply.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.inEmptyLyaout.rrEmply.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        onItemClickListener = object : CallHistoryAdapter.OnCallLogItemClickListener {
            override fun onItemClicked(callLog: CallLogsInformation) {
            }
        }
        adapter!!.setOnItemClickListener1(onItemClickListener!!)
    }

    @SuppressLint("InlinedApi")
    private fun loadDataByNumber(number: String) {
        mainList = ArrayList()
        missedCallList = ArrayList()
        outgoingCallList = ArrayList()
        incomingCallList = ArrayList()
        val projection = arrayOf(
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE,
            CallLog.Calls.CACHED_NAME
        )
        val cursor = applicationContext.contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            projection,
            CallLog.Calls.NUMBER + " = ?",
            arrayOf(number),
            CallLog.Calls.DATE + " DESC"
        )
        // A null or empty cursor leaves all four lists empty, but they are still allocated.
        if (cursor == null) {
            Log.d("CALLLOG", "cursor is null")
        } else if (cursor.count == 0) {
            Log.d("CALLLOG", "cursor size is 0")
            cursor.close()
        } else {
            try {
                var lastDate = ""
                // The day pattern both groups rows and fills the date field. The second pattern
                // gives the weekday and a 12-hour time. Both use the default locale.
                val sdf = SimpleDateFormat("dd-MMM-yyyy")
                val timeDate = SimpleDateFormat("EEE h.mm a")
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val date = Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)))
                    val currentDate = sdf.format(date)
                    val time = timeDate.format(date)
                    val callInformation = CallLogsInformation(
                        cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME)),
                        cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER)),
                        cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE)),
                        sdf.format(date), cursor.getLong(
                            cursor.getColumnIndex(CallLog.Calls.DURATION)
                        ),
                        !TextUtils.equals(lastDate, currentDate)
                        , false, null, time
                    )
                    mainList!!.add(callInformation)
                    // callType is the TYPE column as text. Types other than outgoing, incoming and
                    // missed go only into mainList. A non-numeric value throws, and the catch
                    // below keeps only the rows added so far.
                    when (callInformation.callType?.toInt()) {
                        CallLog.Calls.OUTGOING_TYPE ->
                            outgoingCallList!!.add(callInformation)
                        CallLog.Calls.INCOMING_TYPE ->
                            incomingCallList!!.add(callInformation)
                        CallLog.Calls.MISSED_TYPE ->
                            missedCallList!!.add(callInformation)
                    }
                    // Remembered so the next, older row can tell whether it starts a new day.
                    lastDate = currentDate
                    cursor.moveToNext()
                }
            } catch (e: Exception) {
                // Any exception ends the loop; rows already added stay in mainList.
                Log.d("CALLLOG", e.message.toString())
            } finally {
                cursor.close()
            }
        }
    }


    /**
     * Looks the number up through PhoneLookup and returns the _ID of the last matching row, or ""
     * when nothing matches. The !! throws if the provider returns a null cursor.
     */
    fun fetchContactIdFromPhoneNumber(
        context: Context,
        phoneNumber: String?
    ): String {
        val uri: Uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val cursor: Cursor = context.contentResolver.query(
            uri, arrayOf(
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup._ID
            ), null, null, null
        )!!
        var contactId = ""
        if (cursor.moveToFirst()) {
            do {
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return contactId
    }

    /**
     * First checks that the contact has a Photo data row, then builds the contact's
     * photo-directory URI. It returns null when no row exists or the query throws, so toLong is
     * reached only after a successful query.
     */
    private fun getPhotoUri(
        context: Context,
        contactId: String?
    ): Uri? {
        val contentResolver: ContentResolver = context.contentResolver
        try {
            val cursor = contentResolver
                .query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + "=" + contactId + " AND "
                            + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'", null, null
                )
                ?: return null
            if (!cursor.moveToFirst()) {
                cursor.close()
                return null // no photo
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null

        }
        val person: Uri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI,
            contactId!!.toLong()
        )
        return Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }

    /**
     * Notified after a delete, when a listener has been set, before the activity finishes.
     */
    interface FragmentRefreshListener {
        fun onRefresh()
    }

    var fragmentRefreshListener: FragmentRefreshListener? = null
    var name: String = ""

    /**
     * Dismisses the dialog unless the activity is already finishing.
     */
    override fun dialogNo(dialog: Dialog) {
        if (!isFinishing) {
            dialog.dismiss()
        }
    }

    /**
     * Runs the action chosen by dialogType. Nothing happens if the activity is finishing.
     */
    override fun dialogYes(dialog: Dialog) {
        if (!isFinishing) {
            if (dialogType == "block") {
                blockNumber(name, number!!)
                Log.d("block", "block")
                dialog.dismiss()
            } else {

                deleteCallLogByNumber(number!!, dialog)
                Log.d("delete", "delete")
                dialog.dismiss()
            }


        }
    }

    /**
     * Deletes the number's log rows, returns result code 555 to the caller, tells
     * fragmentRefreshListener to refresh and closes the screen.
     */
    private fun deleteCallLogByNumber(number: String, dialog: Dialog) {
        val uri = Uri.parse("content://call_log/calls")

        contentResolver.delete(uri, "number=?", arrayOf(number))
        if (!isFinishing) {
            dialog.dismiss()
        }
        setResult(555)
        fragmentRefreshListener?.onRefresh()
        finish()

    }
}
