/*
 * Shows one contact's detail screen and lets the user call, text, share as a vCard, edit, delete,
 * block or unblock it, and play its recordings. onCreate fills the views from the device Contacts
 * provider when the "fromcontacts" extra is "1", and from plain name, number and email extras
 * otherwise. The blocked state comes from DatabaseHelper rows whose email field holds a number,
 * compared with spaces removed, and it sets label_text. The block popup reads label_text, each
 * dialog opener sets whichDialog, and dialogYes, called back by CommonDialog, acts on whichDialog.
 * Recordings for contactNumber are observed from the app database, and a tapped recording plays
 * through the single MediaPlayer kept in player.
 */
package com.lanlato.phonecallerid.activity

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.adapter.RecordingPlayAdapter
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.commonhelper.CommonDialog
import com.lanlato.phonecallerid.databinding.ActivityEditContactBinding
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.helper.CallBackListener
import com.lanlato.phonecallerid.helper.ContactHelper
import com.lanlato.phonecallerid.model.BlockContactModel
import com.lanlato.phonecallerid.model.DeletedContactEntity
import com.lanlato.phonecallerid.model.UserRecording
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.squareup.picasso.Picasso
import es.dmoral.toasty.Toasty
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Serves as the CommonDialog listener for the delete, block and unblock dialogs, and as the
 * CallBackListener that RecordingPlayAdapter calls when a recording is tapped.
 */
class EditContactActivity : AppCompatActivity(), CallBackListener, CommonDialog.OnDialogListener {
    private lateinit var binding: ActivityEditContactBinding
    lateinit var contactId: String
    lateinit var contactName: String
    /**
     * Starts as "" so the call, SMS and recording lookups still get a value when the contacts
     * branch finds no phone row for the contact.
     */
    var contactNumber: String = ""
    lateinit var contactEmail: String
    lateinit var photoUri: String
    /**
     * In the contacts branch this holds the "contactNumber" extra for the block check; the delete
     * listener later overwrites it for the deleted-contact record.
     */
    lateinit var number: String
    /**
     * Stays 0 when the extra is absent, which is always the case in the extras branch; it is
     * copied into DeletedContactEntity.
     */
    private var rowType: Int = 0
    /**
     * Built in the delete click listener, just before whichDialog becomes "delete", so it is set
     * whenever dialogYes reaches the "delete" branch.
     */
    lateinit var dataForDeletedContact: DeletedContactEntity
    lateinit var preferenceHelper: SharePreferenceHelper
    /**
     * Holds the rows from sqLiteHelper.allStudents; the email field of each row holds the blocked
     * number that the code compares against.
     */
    var blockedNumberList: ArrayList<BlockContactModel>? = null
    /**
     * Holds the same numbers with spaces removed; it is built once in onCreate and is not rebuilt
     * after a block or unblock.
     */
    var temp_blockedNumberList: ArrayList<String>? = null
    /**
     * Holds "Block" or "Unblock", which is both the popup label and the key copied into
     * whichDialog; it stays null when the number is empty.
     */
    internal var label_text: String? = null

    private lateinit var sqLiteHelper: DatabaseHelper
    /**
     * Set to "delete", "Block" or "Unblock" just before a CommonDialog opens, and chooses the
     * branch that dialogYes runs.
     */
    var whichDialog = ""
    private lateinit var adapter: RecordingPlayAdapter
    var recording_list: List<UserRecording> = ArrayList()
    /**
     * Passed to AddContactActivity so the edit screen knows whether a photo was shown.
     */
    var hasPhoto = false
    lateinit var contactProfile: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceHelper = SharePreferenceHelper()


        sqLiteHelper = DatabaseHelper(this)
        // Both lists must exist before either branch adds the space-stripped numbers to
        // temp_blockedNumberList.
        blockedNumberList = ArrayList()
        temp_blockedNumberList = ArrayList()

        if (intent != null) {
            // The Kotlin equals on a nullable String returns false for null, so a missing
            // "fromcontacts" extra takes the extras branch.
            if (intent.getStringExtra("fromcontacts").equals("1")) {
                // A missing extra (a contact with no photo) reads as "".
                contactId = intent.getStringExtra("contactId").toString()
                // toString() turns a missing extra into the text "null", whereas orEmpty() in the
                // next line gives "".
                contactName = intent.getStringExtra("headerName").toString()
                photoUri = intent.getStringExtra("photoUri").orEmpty()
                number = intent.getStringExtra("contactNumber").toString()
                rowType = intent.getIntExtra("rowType", 0)


                val cr = this.contentResolver
                var email = "Not Available"
                // Reads the contact's Email data rows; only the first row is used, and "Not
                // Available" is kept when there are none.
                val emailCur = cr.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                    arrayOf(contactId), null
                )
                if (emailCur != null && emailCur.moveToFirst()) {
                    email =
                        emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1))
                }
                emailCur?.close()
                binding.txtEmail.setText(email)

                contactEmail = email

                // Strips spaces from each stored number, so a stored "+1 555 0100" is compared as
                // "+15550100".
                blockedNumberList = sqLiteHelper.allStudents
                for (ig in blockedNumberList!!.indices) {
                    val blocked_email = blockedNumberList!![ig].email
                    temp_blockedNumberList!!.add(
                        blocked_email.replace(
                            " ",
                            ""
                        )
                    )
                }

                // The two inner checks have opposite conditions, so exactly one of them runs, and
                // both compare the space-stripped number. For example, "98 765 43210" matches a
                // stored "9876543210", shows the blocked rows and sets the label to "Unblock".
                if (number!!.length > 0) {
                    if (number.contains(" ")) {
                        if (temp_blockedNumberList!!.contains(
                                number!!.replace(
                                    " ",
                                    ""
                                )
                            )
                        ) {
                            binding.llBlockedNumber.visibility = View.VISIBLE
                            binding.llBlockedEmail.visibility = View.VISIBLE
                            label_text = "Unblock"

                        } else {
                            binding.llBlockedNumber.visibility = View.GONE
                            binding.llBlockedEmail.visibility = View.GONE
                            label_text = "Block"
                        }
                    }
                    if (!number.contains(" ")) {
                        if (temp_blockedNumberList!!.contains(
                                number!!.replace(
                                    " ",
                                    ""
                                )
                            )
                        ) {
                            binding.llBlockedNumber.visibility = View.VISIBLE
                            binding.llBlockedEmail.visibility = View.VISIBLE
                            label_text = "Unblock"

                        } else {
                            binding.llBlockedNumber.visibility = View.GONE
                            binding.llBlockedEmail.visibility = View.GONE
                            label_text = "Block"
                        }
                    }

                }



                // Tests the raw extra because photoUri already holds "" when the extra is
                // missing.
                if (intent.getStringExtra("photoUri") != null) {
                    binding.imgProfile.visibility = View.VISIBLE
                    binding.imgProfile1.visibility = View.GONE

                    // Picasso loads the extra's URI string into imgProfile asynchronously;
                    // contactProfile is set only on this path.
                    val photo: String = intent.getStringExtra("photoUri")!!
                    contactProfile = photo
                    Picasso.get().load(contactProfile).into(binding.imgProfile)
                    hasPhoto = true
                } else {
                    binding.imgProfile.visibility = View.GONE
                    binding.imgProfile1.visibility = View.VISIBLE

                    hasPhoto = false
                    binding.rrImageProfile.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.appcolor
                        )
                    )
                }
                binding.txtContactName.text = contactName
                // contactNumber is set only when the contact has at least one phone row; without
                // one it stays empty, and fetchRecordings finds no recordings.
                if (getContactDetail(contactId).size > 0) {
                    // Each getContactDetail call runs its own provider query; the first Phone row
                    // in provider order becomes both contactNumber and the displayed number.
                    contactNumber = getContactDetail(contactId)[0]
                }
                if (getContactDetail(contactId).size > 0) {
                    binding.txtContactNumber.text = getContactDetail(contactId)[0]
                }

            } else {
                // orEmpty() gives "" here, but the share listener re-reads the same extra through
                // toString() and gets "null" when it is absent.
                contactId = intent.getStringExtra("contactId").orEmpty()

                contactName = intent.getStringExtra("name").toString()
                contactNumber = intent.getStringExtra("number").toString()
                contactEmail = intent.getStringExtra("email").toString()
                // An empty name shows the number as the title; a missing "name" extra becomes the
                // text "null" and is shown as it is.
                if (contactName!!.isEmpty()) {
                    binding.txtContactName.text = contactNumber
                } else {
                    binding.txtContactName.text = contactName
                }

                binding.txtContactNumber.text = contactNumber
                binding.txtEmail.text = contactEmail

                // The photo comes from the shared preference under the key "photo" and is not
                // taken from the intent.
                val shared = preferenceHelper.getSharedPreferenceString(
                    this, "photo",
                    ""
                )
                if (shared.isNullOrEmpty()) {
                    binding.imgProfile.visibility = View.GONE
                    binding.imgProfile1.visibility = View.VISIBLE
                    hasPhoto = false
                    binding.rrImageProfile.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.appcolor
                        )
                    )

                } else {
                    binding.imgProfile.visibility = View.VISIBLE
                    binding.imgProfile1.visibility = View.GONE
                    val uri = Uri.parse(shared)
                    var input: InputStream? = null
                    try {
                        // A FileNotFoundException leaves input as null and is only logged; the
                        // view then receives whatever decodeStream returns.
                        input = this.contentResolver.openInputStream(uri)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                    val decoded = BitmapFactory.decodeStream(input)
                    input?.close()
                    binding.imgProfile.setImageBitmap(decoded)
                    hasPhoto = true
                }

                // Runs the same space-insensitive block check as the contacts branch, this time
                // against contactNumber.
                blockedNumberList = sqLiteHelper.allStudents
                for (ig in blockedNumberList!!.indices) {
                    val blocked_email = blockedNumberList!![ig].email
                    temp_blockedNumberList!!.add(
                        blocked_email.replace(
                            " ",
                            ""
                        )
                    )
                }

                if (contactNumber!!.length > 0) {
                    if (contactNumber.contains(" ")) {
                        if (temp_blockedNumberList!!.contains(
                                contactNumber!!.replace(
                                    " ",
                                    ""
                                )
                            )
                        ) {
                            binding.llBlockedNumber.visibility = View.VISIBLE
                            binding.llBlockedEmail.visibility = View.VISIBLE
                            label_text = "Unblock"

                        } else {
                            binding.llBlockedNumber.visibility = View.GONE
                            binding.llBlockedEmail.visibility = View.GONE
                            label_text = "Block"
                        }
                    }
                    if (!contactNumber.contains(" ")) {
                        if (temp_blockedNumberList!!.contains(
                                contactNumber!!.replace(
                                    " ",
                                    ""
                                )
                            )
                        ) {
                            binding.llBlockedNumber.visibility = View.VISIBLE
                            binding.llBlockedEmail.visibility = View.VISIBLE
                            label_text = "Unblock"

                        } else {
                            binding.llBlockedNumber.visibility = View.GONE
                            binding.llBlockedEmail.visibility = View.GONE
                            label_text = "Block"
                        }
                    }

                }


            }
        }


        binding.llCallHistoryCall.setOnClickListener {
            // SimSelectionDialog places the call to contactNumber.
            SimSelectionDialog(this@EditContactActivity).makeCall(contactNumber)
        }
        binding.llCallHistoryMessage.setOnClickListener {
            // Opens an SMS composer addressed to contactNumber through an smsto: URI.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", contactNumber, null)))
        }
        binding.llCallHistoryShare.setOnClickListener {
            // Looks up the contact's LOOKUP_KEY by _ID and shares the CONTENT_VCARD_URI for it as
            // text/x-vcard; nothing is shared when no row matches.
            contactId = intent.getStringExtra("contactId").toString()
            val cursor: Cursor? = contentResolver
                .query(
                    ContactsContract.Contacts.CONTENT_URI, arrayOf(
                        ContactsContract.Contacts.LOOKUP_KEY
                    ),
                    ContactsContract.Contacts._ID + " = ?",
                    arrayOf(contactId), null
                )
            if (cursor!!.moveToFirst()) {
                val lookupKey = cursor.getString(0)
                val uri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_VCARD_URI,
                    lookupKey
                )
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/x-vcard"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, contactName)
                startActivity(shareIntent)
            }
            cursor.close()
        }

        binding.llCallHistoryDelete.setOnClickListener {
            // Re-read from the intent. In the extras branch "contactNumber" is absent, so number
            // becomes "".
            photoUri = intent.getStringExtra("photoUri").orEmpty()
            number = intent.getStringExtra("contactNumber").orEmpty()
            // The id is 0 and the final flag is false; the entity is stored only if the user
            // confirms the dialog.
            dataForDeletedContact = DeletedContactEntity(
                id = 0,
                contactId,
                contactName,
                photoUri,
                number,
                rowType,
                false
            )
            // Must be set before the dialog opens, so that dialogYes takes the "delete" branch.
            whichDialog = "delete"
            val dialog = CommonDialog(this@EditContactActivity, this)
            val title = resources!!.getString(R.string.delete_contact_app_header)
            val description = resources!!.getString(R.string.delete_call_app_title)
            val leftButtonTitle = resources!!.getString(R.string.common_yes)
            val rightButtonTitle = resources!!.getString(R.string.common_no)
            dialog.openDialog(title, description, leftButtonTitle, rightButtonTitle)
        }

        binding.backEditContact.setOnClickListener {
            onBackPressed()
        }
        // Runs after both branches have set contactNumber, because the recording query is keyed by
        // that number.
        fetchRecordings()
        binding.editContactBtn.setOnClickListener {
            photoUri = intent.getStringExtra("photoUri").orEmpty()

            val intent = Intent(this@EditContactActivity, AddContactActivity::class.java)
            // AddContactActivity receives the current name, number, email and photo state with
            // "updatecontact" set to "1".
            intent.putExtra("updatecontact", "1")
            intent.putExtra("contactname", contactName)
            intent.putExtra("contactnumber", contactNumber)
            intent.putExtra("contactemail", contactEmail)
            intent.putExtra("hasPhoto", hasPhoto)
            intent.putExtra("photoUri", photoUri)
            startActivity(intent)
        }
        showBlockView()

    }

    /**
     * Observes the recordings stored for contactNumber with spaces removed, with the observer tied
     * to this activity's lifecycle. Each emission replaces recording_list, switches between the
     * list and the no-recording view, and installs a new adapter.
     */
    fun fetchRecordings() {
        CommonUtils.getDataBaseObject().getRecording().getRecordingList(contactNumber.replace(" ","")).observe(
            this,
            object : Observer<List<UserRecording>> {
                override fun onChanged(data: List<UserRecording>) {
                    recording_list = data
                    if (recording_list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.noRecording.visibility = View.VISIBLE
                    } else {

                        binding.recyclerView.visibility = View.VISIBLE
                        binding.noRecording.visibility = View.GONE


                    }
                    // This activity is passed as the CallBackListener, so taps on a recording
                    // arrive in calBackClick.
                    adapter = RecordingPlayAdapter(this@EditContactActivity, recording_list, this@EditContactActivity)
                    // The layout manager is recreated on each emission and lays the recordings out
                    // in a horizontal row.
                    binding.recyclerView.layoutManager = LinearLayoutManager(this@EditContactActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = adapter

                }
            })

    }

    // The selection closes the WHERE clause early so that the rows are grouped by thread id;
    // the thread id of the last row is returned.
fun getSms2( context: Context, number:String ): Long {
    val smsInboxCursor: Cursor? = context.contentResolver.query(
        Uri.parse("content://sms/"), null,
        "thread_id IS NOT NULL) GROUP BY (thread_id AND address=?", arrayOf(number), "date DESC"
    )

    var threadId: Long? = null

    while (smsInboxCursor!!.moveToNext()) {
        threadId = smsInboxCursor.getLong(smsInboxCursor.getColumnIndex("thread_id"))
        smsInboxCursor.getString(smsInboxCursor.getColumnIndex("address"))
    }
    smsInboxCursor.close()
    // When the query returns no rows, threadId stays null and the !! throws.
    return threadId!!
}


    /**
     * Returns every Phone.NUMBER value for the contact id, in provider order, or an empty list
     * when the contact has no phone rows.
     */
    fun getContactDetail(id: String): ArrayList<String> {
        val array = ArrayList<String>()
        val cr = this.contentResolver
        val pCur = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id), null
        )
        if (pCur != null) {
            while (pCur.moveToNext()) {
                var phone = pCur.getString(
                    pCur.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                )
                array.add(phone)

            }
        }
        pCur!!.close()
        return array
    }


    override fun onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish()
    }

    /**
     * Only uri is used; id, date and time are ignored.
     */
    override fun calBackClick(uri: String, id: Int, date: String, time: String) {
        // Plays the tapped recording; a tap on another one stops the one playing.
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(uri)
            // prepare() runs synchronously on the calling thread, so start() always follows a
            // completed prepare.
            prepare()
            start()
        }
    }

    /**
     * Holds at most one player at a time; calBackClick and onDestroy release it.
     */
    private var player: MediaPlayer? = null

    override fun onDestroy() {
        // Releasing the player before super.onDestroy frees the media resources even while a
        // recording is still playing.
        player?.release()
        player = null
        super.onDestroy()
    }

    fun dismiss() {
        // Reports RESULT_CANCELED to the caller and finishes after any shared-element transition.
        setResult(RESULT_CANCELED)
        finishAfterTransition()
    }


    private fun showBlockView() {
        // Tapping imgBlock opens a one-item popup anchored to the tapped view.
        binding.imgBlock.setOnClickListener { view ->
            onCustomItemsClicked(view)
        }

    }

    /**
     * The single item shows label_text; its callback opens blockDialog when the label is "Block"
     * and unBlockDialog in every other case.
     */
    private fun onCustomItemsClicked(view: View) {
        popupMenu {
            dropdownGravity = Gravity.END
            // Drops the menu 50 pixels below the anchor and aligns it to the end edge.
            dropDownVerticalOffset = 50
            section {
                item {
                    label = label_text
                    labelColor = resources.getColor(R.color.main_blue)
                    callback = {

                        if (label.equals("Block")) {
                            blockDialog()
                        } else {
                            unBlockDialog()
                        }
                    }
                }
            }
        }.show(this@EditContactActivity, view)
    }


    fun blockDialog() {
        // label_text is "Block" whenever this method runs from the popup, so dialogYes takes the
        // "Block" branch.
        whichDialog = label_text.toString()
        val dialog = CommonDialog(this@EditContactActivity, this)
        val title = resources!!.getString(R.string.popup_message)
        val description = resources!!.getString(R.string.block_call_app_title)
        val leftButtonTitle = resources!!.getString(R.string.common_yes)
        val rightButtonTitle = resources!!.getString(R.string.common_no)
        dialog.openDialog(title, description, leftButtonTitle, rightButtonTitle)
    }

    fun unBlockDialog() {
        // Copies label_text through toString(), so a null label becomes the text "null", which
        // matches no branch in dialogYes.
        whichDialog = label_text.toString()
        val dialog = CommonDialog(this@EditContactActivity, this)
        val title = resources!!.getString(R.string.popup_unblock_message)
        val description = resources!!.getString(R.string.un_block_call_app_title)
        val leftButtonTitle = resources!!.getString(R.string.common_yes)
        val rightButtonTitle = resources!!.getString(R.string.common_no)
        dialog.openDialog(title, description, leftButtonTitle, rightButtonTitle)
    }

    override fun dialogNo(dialog: Dialog) {
        // Closes the dialog and leaves every state untouched.
        dialog.dismiss()
    }

    /**
     * Runs the confirmed action that whichDialog names; each branch decides for itself whether the
     * dialog closes.
     */
    override fun dialogYes(dialog: Dialog) {
        when (whichDialog) {
            "Unblock" -> {
                // The success toast shows before the loop runs, whether or not any row matches.
                Toasty.success(this, "Unblock Successful", Toast.LENGTH_SHORT, true).show()
                // Deletes every row whose stored number equals contactNumber either as it is or
                // with spaces removed. For example, "98 765 43210" removes rows stored as "98 765
                // 43210" and as "9876543210".
                for (bn in 0 until blockedNumberList!!.size) {
                    if (blockedNumberList!![bn].email.equals(contactNumber)) {
                        sqLiteHelper.deleteTitle(blockedNumberList!![bn].id.toString())
                        binding.llBlockedNumber.visibility = View.GONE
                        binding.llBlockedEmail.visibility = View.GONE

                    }
                    if (blockedNumberList!![bn].email.equals(contactNumber.replace(" ", ""))) {
                        sqLiteHelper.deleteTitle(blockedNumberList!![bn].id.toString())
                        binding.llBlockedNumber.visibility = View.GONE
                        binding.llBlockedEmail.visibility = View.GONE

                    }
                }
                // Only the label is reset here; blockedNumberList still holds the deleted rows
                // until it is reloaded.
                label_text = "Block"
                dialog.dismiss()
            }
            "Block" -> {

                // The duplicate check uses contactNumber with its spaces intact.
                if (sqLiteHelper.CheckIsDataAlreadyInDBorNot(contactNumber!!)) {
                    Toast.makeText(this, "number already blocked", Toast.LENGTH_LONG).show()
                    dialog.dismiss()
                } else {
                    // When the name or the number is empty, the dialog stays open after the toast.
                    if (contactName.length == 0 || contactNumber.equals("")) {
                        Toast.makeText(this, "Please fill out the fields", Toast.LENGTH_SHORT).show()
                    } else {
                        // Stores the number as it is, spaces included, with the name in the second
                        // field.
                        val model = BlockContactModel(0, contactName, contactNumber, 1, null)

                        val status = sqLiteHelper.insertStudent(model)

                        // Treats any status above -1 as a successful insert.
                        if (status > -1) {
                            binding.llBlockedNumber.visibility = View.VISIBLE
                            binding.llBlockedEmail.visibility = View.VISIBLE
                            label_text = "Unblock"
                            // Reloads the list so that an Unblock on the same screen can find the
                            // new row.
                            blockedNumberList = sqLiteHelper.allStudents
                            Toast.makeText(this, "successfully blocked", Toast.LENGTH_SHORT).show()
                            dialog.dismiss()
                        } else {
                            Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show()
                        }

                    }

                }
            }

            "delete" -> {
                val contactHelper = contentResolver
                // Resolves the contact through the displayed number text rather than contactId, so
                // it deletes the first contact that the phone lookup matches, and passes "-1" when
                // none match.
                ContactHelper.deleteContact(
                    this,
                    getContactID(
                        contactHelper,
                        binding.txtContactNumber.text.toString()
                    ).toString()
                )
                // Records the contact built by the delete listener, then closes the dialog and
                // leaves the screen.
                CommonUtils.getDataBaseObject().deletedDataBase().insertData(dataForDeletedContact)
                if (dialog.isShowing) dialog.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * Returns the _ID of the first contact that PhoneLookup matches for the URI-encoded number. It
     * returns -1 when there is no match or when any exception is thrown, and it closes the cursor
     * on every path.
     */
    private fun getContactID(contactHelper: ContentResolver, number: String): Long {
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number)
        )
        val projection = arrayOf(ContactsContract.Contacts._ID)
        var cursor: Cursor? = null
        return try {
            cursor = contactHelper.query(uri, projection, null, null, null)
            if (cursor!!.moveToFirst()) {
                val personID =
                    cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                cursor.close()
                personID
            } else {
                cursor.close()
                -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (cursor != null) {
                cursor.close()
            }
            -1
        }
    }
}
