/*
 * Shows a form for creating a new phone-book contact or editing an existing one, with name,
 * number, e-mail and picture fields filled from the launching intent. onCreate reads the intent,
 * wires the save, cancel and picture buttons, and then lets the "new" extra clear or prefill the
 * fields. On save the form is checked and both contacts permissions are requested if either is
 * missing. Then either one batch inserts a fresh raw contact with its rows, or one batch updates
 * the contact found by its old number. A picture picked through the image picker is decoded into
 * mBitmap in onActivityResult and written as PNG bytes on the next save.
 */
package com.lanlato.phonecallerid.activity

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.text.TextUtils
import android.util.Log
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ActivityAddContactBinding
import com.lanlato.phonecallerid.utils.Extentions
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

class AddContactActivity : AppCompatActivity() {
    lateinit var preferenceHelper: SharePreferenceHelper
    /**
     * Compared with resultCode in onActivityResult. The value -1 equals Activity.RESULT_OK, and no
     * request code is checked, so any successful result is treated as a picked picture.
     */
    private var REQUEST_CODE_SUCCESS: Int = -1
    lateinit var contactName: String
    private lateinit var updatedContactName: String
    private lateinit var updatedContactNumber: String
    private lateinit var updatedContactEmail: String
    /**
     * Holds the number the contact had when the screen opened. The update path finds the contact
     * by this value, not by the edited number field.
     */
    lateinit var contactNumber: String
    private lateinit var contactEmail: String
    lateinit var contactPhoto: String
    var selectedImage: Uri? = null
    private lateinit var binding: ActivityAddContactBinding
    /**
     * Holds the decoded picked picture, which stays null until one is chosen. While it is null,
     * neither save path writes a photo row.
     */
    var mBitmap: Bitmap? = null
    /**
     * Indexes used below: 0 is the MIME type, 1 is the first data column (the number on phone
     * rows) and 2 is the owning contact ID.
     */
    private val DATA_COLS = arrayOf(
        ContactsContract.Data.MIMETYPE,
        ContactsContract.Data.DATA1,
        ContactsContract.Data.CONTACT_ID
    )
    lateinit var contactId: String

    /**
     * The order matters: getIntentData fills the fields first, and fromContactFragment runs last
     * so that a "new" extra of "1" or "2" overrides what getIntentData set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceHelper = SharePreferenceHelper()

        getIntentData()
        saveContactInPhoneBook()
        exitSaveProcess()
        getPicture()
        fromContactFragment()


    }

    /**
     * With updatecontact "1" the extras are read under contactname, contactnumber and
     * contactemail. Otherwise they are read under name, number, email and photoUri. In both cases
     * the fields are then copied into the three edit texts.
     */
    private fun getIntentData() {
        if (intent != null) {
            val update_response = intent.getStringExtra("updatecontact")
            // An absent "updatecontact" falls through to the new-contact branch.
            if (update_response == "1") {
                // Calling toString() on a missing extra gives the text "null", unlike the
                // orEmpty() calls in the other branch, which give an empty string.
                contactName = intent.getStringExtra("contactname").toString()
                contactNumber = intent.getStringExtra("contactnumber").toString()
                contactEmail = intent.getStringExtra("contactemail").toString()

                // hasPhoto defaults to true, so when the extra is absent the photoUri path is
                // still tried. Without a URI, the layout's image stays as it is.
                if (intent.getBooleanExtra("hasPhoto", true)) {
                    if (intent.getStringExtra("photoUri") != null) {
                        contactPhoto = intent.getStringExtra("photoUri")!!
                        Glide.with(this)
                            .load(contactPhoto)
                            .into(binding.profileImg)
                    }
                } else {
                    // Without a photo, a 120x120 round badge shows the upper-cased first character
                    // of the name, for example "anna" gives "A". An empty name skips the badge
                    // because substring(0, 1) needs at least one character.
                    if (contactName.isNotEmpty()) {
                        val textDrawable = TextDrawable.builder()
                            .beginConfig()
                            .height(120)
                            .width(120)
                            .toUpperCase()
                            .endConfig()
                            .buildRound(
                                contactName.substring(0, 1),
                                ContextCompat.getColor(this, R.color.pinkcolor)
                            )
                        binding.profileImg.setImageDrawable(textDrawable)
                    }
                }

                // The "Not Available" marker from the caller is shown as an empty e-mail field, so
                // it takes the empty-e-mail path on save.
                if (contactEmail == "Not Available") {
                    contactEmail = ""
                }

            } else {
                contactName = intent.getStringExtra("name").orEmpty()
                contactNumber = intent.getStringExtra("number").orEmpty()
                contactEmail = intent.getStringExtra("email").orEmpty()
                contactPhoto = intent.getStringExtra("photoUri").orEmpty()
            }


            binding.etUserName.setText(contactName.trim())
            // Places the cursor after the trimmed name.
            binding.etUserName.setSelection(binding.etUserName.length())
            binding.etUserNumber.setText(contactNumber)
            binding.etUserEmail.setText(contactEmail)
        }
    }

    /**
     * The checks run in order: both fields empty, then number empty. A number with no name passes.
     * An empty e-mail skips format checking, while a non-empty one must match the platform e-mail
     * pattern. Both branches then need contacts permission before they update or insert.
     */
    private fun saveContactInPhoneBook() {
        binding.btnSaveProfile.setOnClickListener {

            if (binding.etUserName.text.isNullOrEmpty() && binding.etUserNumber.text.isNullOrEmpty()) {
                Toasty.error(this, "Please enter contact name and number", Toasty.LENGTH_SHORT, true)
                    .show()
                return@setOnClickListener
            } else if (!binding.etUserName.text.isNullOrEmpty() && binding.etUserNumber.text.isNullOrEmpty()) {
                Toasty.error(this, "Please enter contact number", Toasty.LENGTH_SHORT, true).show()
                return@setOnClickListener
            } else if (binding.etUserEmail.text.isNullOrEmpty()) {
                if (checkPermissionNew()) {
                    var update_response = intent?.getStringExtra("updatecontact")
                    // This is the empty-e-mail branch: a successful update here just finishes the
                    // screen.
                    if (update_response == "1") {
                        updatedContactName = binding.etUserName.text.toString()
                        updatedContactNumber = binding.etUserNumber.text.toString()
                        updatedContactEmail = binding.etUserEmail.text.toString()
                        // The old number from the intent locates the contact and its phone row.
                        // The edited field supplies the replacement. updatedContactEmail is set
                        // above because updateNameAndNumber reads it.
                        if (!updateNameAndNumber(
                            this,
                            contactNumber,
                            updatedContactName,
                            updatedContactNumber
                        )) {
                            Toasty.error(this, "Contact could not be updated", Toasty.LENGTH_SHORT, true).show()
                            return@setOnClickListener
                        }
                        Toasty.success(
                            this,
                            "Contact Updated Successfully",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                        finish()
                    } else {
                        // A fresh list puts the raw contact insert at index 0, which the later
                        // rows refer back to.
                        addSingleContact(ArrayList(), 0)
                    }
                } else {
                    // After the user answers, onRequestPermissionsResult clicks save again, so
                    // this whole handler reruns.
                    requestPermission()
                }
            }
            else {
                // Unlike the empty-e-mail branch, a successful update here opens the dashboard
                // through the helper instead of only finishing.
                if (!isValidEmail(binding.etUserEmail.text.toString())) {
                    Toasty.error(
                        this, "Your email is not valid", Toasty.LENGTH_SHORT, true
                    ).show()
                } else {
                    if (checkPermissionNew()) {
                        var update_response = intent?.getStringExtra("updatecontact")
                        if (update_response == "1") {
                            updatedContactName = binding.etUserName.text.toString()
                            updatedContactNumber = binding.etUserNumber.text.toString()
                            updatedContactEmail = binding.etUserEmail.text.toString()
                            if (!updateNameAndNumber(
                                this,
                                contactNumber,
                                updatedContactName,
                                updatedContactNumber
                            )) {
                                Toasty.error(this, "Contact could not be updated", Toasty.LENGTH_SHORT, true).show()
                                return@setOnClickListener
                            }
                            Toasty.success(
                                this,
                                "Contact Updated Successfully",
                                Toasty.LENGTH_SHORT,
                                true
                            ).show()
                            Extentions.open_next_activity(this, DashboardActivity::class.java, this)
                        } else {
                            addSingleContact(ArrayList(), 0)
                        }
                    } else {
                        requestPermission()
                    }


                }
            }


        }
    }


    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * The picker starts its own activity, and its picture comes back through onActivityResult.
     */
    private fun getPicture() {
        binding.captureImgIcon.setOnClickListener {
            ImagePicker.with(this)
                .crop()                    //Crop image
                .compress(512)            //Final image size will be less than 512 KB
                .maxResultSize(
                    540,
                    540
                )    //Final image resolution will be at most 540 x 540
                .start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picture URI is stored under the "photo" preference and then decoded. If the stream
        // cannot be opened, the error is printed, mBitmap becomes null and the preview is cleared.
        if (resultCode == REQUEST_CODE_SUCCESS) {
            selectedImage = data!!.data
            preferenceHelper.setSharedPreferenceString(
                this,
                "photo",
                data.data.toString()
            )

            var imageStream: InputStream? = null
            try {
                imageStream = contentResolver.openInputStream(selectedImage!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            // use closes the stream once decoding finishes.
            mBitmap = imageStream?.use { BitmapFactory.decodeStream(it) }
            binding.profileImg.setImageBitmap(mBitmap)


        }
    }

    /**
     * The back arrow and the cancel button both leave without saving.
     */
    private fun exitSaveProcess() {
        binding.editBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.etProfileCancel.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A "new" value of "1" blanks every field and resets the image. A value of "2" does the same
     * but puts the "num" extra into the number field. Only the views change; contactNumber and the
     * other fields keep their values from the intent.
     */
    private fun fromContactFragment() {
        if (intent != null) {
            val response = intent.getStringExtra("new")
            if (response == "1") {
                binding.etUserName.setText("")
                binding.etUserNumber.setText("")
                binding.etUserEmail.setText("")
                binding.profileImg.setImageResource(R.drawable.profile_placeholder)
            } else if (intent.getStringExtra("new") == "2") {
                val pNum = intent.getStringExtra("num")
                binding.etUserName.setText("")
                binding.etUserNumber.setText(pNum)
                binding.etUserEmail.setText("")
                binding.profileImg.setImageResource(R.drawable.profile_placeholder)
            }
        }
    }

    /**
     * Builds one batch: a raw contact, then name, phone, optional email and optional photo rows that point back to
     * it.
     */
    private fun addSingleContact(ops: java.util.ArrayList<ContentProviderOperation>, i: Int) {
        // This is the position of the raw contact insert within ops. Every later row uses it as a
        // back reference, so applyBatch fills in the new raw contact ID. With the empty list from
        // the save button, it is 0.
        val rawContactInsertIndex = ops.size
        // Null account type and name create a raw contact that is not tied to any account.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build()
        )

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    binding.etUserName.text.toString()
                ) // Name of the person
                .build()
        )

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    binding.etUserNumber.text.toString()
                ) // Number of the person
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                ) // Type of mobile number
                .build()
        )

        // The e-mail row is added only when the field is non-empty.
        if (binding.etUserEmail.text.toString().isNotEmpty()) {
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, binding.etUserEmail.text.toString())
                    .build()
            )
        }


        // PNG is lossless, so the quality value 75 does not change the bytes written to DATA15.
        val stream = ByteArrayOutputStream()
        if (mBitmap != null) {
            mBitmap!!.compress(Bitmap.CompressFormat.PNG, 75, stream)
            // IS_SUPER_PRIMARY marks this photo as the default for the aggregated contact.
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.IS_SUPER_PRIMARY,
                        1
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.Data.DATA15,
                        stream.toByteArray()
                    ) // Actual Photo
                    .build()
            )
        }

        // The batch is applied as one call. If it throws, the error is printed and the screen
        // stays open with no message.
        try {
            // Executing all the insert operations as a single batch
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            Toasty.success(this, "Contact added successfully!", Toasty.LENGTH_SHORT, true).show()
            ops.clear()
            // The new contact's ID is found again by querying the exact number just saved. When
            // several contacts share that number, the first row the query returns is used.
            val addedContactId = getContactId(applicationContext, binding.etUserNumber.text.toString())
            // The details screen receives "fromcontacts" "0" together with the ID and the saved
            // field values.
            val detailsIntent = Intent(this, EditContactActivity::class.java)
            detailsIntent.putExtra("fromcontacts", "0")
            detailsIntent.putExtra("contactId", addedContactId)
            detailsIntent.putExtra("number", binding.etUserNumber.text.toString())
            detailsIntent.putExtra("name", binding.etUserName.text.toString())
            detailsIntent.putExtra("email", binding.etUserEmail.text.toString())
            startActivity(detailsIntent)
            finish()
        } catch (e: RemoteException) {
            e.printStackTrace()
        } catch (e: OperationApplicationException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when both READ_CONTACTS and WRITE_CONTACTS are granted. Read access is
     * needed for the contact ID lookups as well as for writing.
     */
    private fun checkPermissionNew(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val result1 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // The request code 30 is the one matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
            ), 30
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so its size is checked before
        // the indexes are read.
        if (requestCode == 30 && grantResults.isNotEmpty()) {
            // Indexes 0 and 1 follow the order of the request array: READ_CONTACTS, then
            // WRITE_CONTACTS. Once both are granted, the save that asked for them runs again:
            // an edit updates its contact, a new contact is added.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                binding.btnSaveProfile.performClick()
            } else {
                Toasty.error(this, "Permission Dismissed", Toasty.LENGTH_SHORT, true).show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish() // go back to the previous Activity
    }

    /**
     * Returns false without writing when the context or old number is null or blank, when the new
     * number is blank, or when no contact holds the old number. Otherwise one batch sets the name,
     * rewrites the old phone row, replaces the e-mail when updatedContactEmail is non-empty, and
     * writes the photo when mBitmap is set. Any exception from applyBatch is logged and returns
     * false.
     */
    private fun updateNameAndNumber(
        context: Context?,
        number: String?,
        newName: String?,
        newNumber: String?
    ): Boolean {
        if (context == null || number == null) {
            return false
        }
        // Trimming with it <= ' ' strips spaces and control characters, so an input such as "  "
        // counts as blank.
        if (number.trim { it <= ' ' }.isEmpty()) {
            return false
        }
        var onlyName: String? = newName
        var onlyNumber: String? = newNumber
        // A blank new number counts as no number
        if (onlyNumber != null && onlyNumber.trim { it <= ' ' }.isEmpty()) {
            onlyNumber = null
        }
        if (onlyNumber == null) {
            return false
        }
        // The contact is found by an exact match on the stored number string. For example, "555
        // 1234" does not match a stored "5551234", and the method then returns false.
        val cId = getContactId(applicationContext, number) ?: return false
        // The MIME type is written into the SQL text in quotes, while the contact ID is bound as
        // an argument.
        var where = String.format(
            "%s = '%s' AND %s = ?",
            DATA_COLS[0],
            StructuredName.CONTENT_ITEM_TYPE,
            DATA_COLS[2]
        )
        var params = arrayOf(cId)
        val ops = ArrayList<ContentProviderOperation>()
        // Updates the structured-name row of each raw contact under this contact ID: GIVEN_NAME
        // takes the new name and FAMILY_NAME is blanked.
        ops.add(
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(
                where,
                params
            ).withValue(StructuredName.GIVEN_NAME, onlyName)
                .withValue(StructuredName.FAMILY_NAME, "").build()
        )
        where = String.format(
            "%s = '%s' AND %s = ? AND %s = ?",
            DATA_COLS[0],
            Phone.CONTENT_ITEM_TYPE,
            DATA_COLS[1],
            DATA_COLS[2]
        )
        // The second selection matches the phone row by its stored number (DATA1) and CONTACT_ID, so
        // only this contact's row holding the old number is rewritten.
        params = arrayOf(number, cId)
        ops.add(
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(
                where,
                params
            ).withValue(DATA_COLS[1], onlyNumber).build()
        )
        // The e-mail row is written anew on the contact's first raw contact.
        if (updatedContactEmail.isNotEmpty()) {
            where = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], Email.CONTENT_ITEM_TYPE, DATA_COLS[2])
            // Every e-mail row of the contact is deleted first. Batch order keeps this delete
            // ahead of the insert that follows.
            ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI).withSelection(where, arrayOf(cId)).build())
            contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, arrayOf(ContactsContract.RawContacts._ID),
                "${ContactsContract.RawContacts.CONTACT_ID}=?", arrayOf(cId), null)?.use { raw ->
                if (raw.moveToFirst()) ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.Data.RAW_CONTACT_ID, raw.getLong(0))
                    .withValue(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, updatedContactEmail).build())
            }
        }
        val stream = ByteArrayOutputStream()
        if (mBitmap != null) {
            mBitmap!!.compress(Bitmap.CompressFormat.PNG, 75, stream)
            // If the contact already yields a decodable photo, its photo rows are updated in
            // place. Otherwise a new photo row is inserted on the contact's first raw contact.
            if (hasPhoto(cId.toLong())) {
                ops.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(
                            "${ContactsContract.Contacts.Photo.CONTACT_ID} = ? AND mimetype=?",
                            arrayOf(cId.toString(), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        )
                        .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                        .withValue(ContactsContract.Data.IS_PRIMARY, 1)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.Data.DATA15, stream.toByteArray())
                        .build()
                )
            } else {
                // Finds the raw contacts of this contact so the new photo row can attach to the
                // first one.
                val cursor = contentResolver.query(
                    ContactsContract.RawContacts.CONTENT_URI,
                    null,
                    "${ContactsContract.Contacts.Photo.CONTACT_ID}=?",
                    arrayOf(cId),
                    null
                )
                if (cursor!!.moveToFirst()) {
                    // The first raw contact's row ID becomes the owner of the inserted photo row.
                    val rawcId = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts._ID))
                    if (rawcId > -1) {
                        ops.add(
                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValue(ContactsContract.RawContacts.Entity.RAW_CONTACT_ID, rawcId)
                                .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                                )
                                .withValue(
                                    ContactsContract.Data.DATA15,
                                    stream.toByteArray()
                                )
                                .build()
                        )
                    }
                }
                cursor.close()
            }


        }
        try {
            // The context's resolver applies the batch, and each operation result is logged.
            val res = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            for (r in res) {
                Log.d("Update Result", r.toString())
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Update Result", "error $e")
        }
        return false
    }

    /**
     * Returns true only when the contact's photo stream opens and decodes to a bitmap. A missing
     * or undecodable photo returns false.
     */
    private fun hasPhoto(contact: Long): Boolean {
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact)
        val stream = ContactsContract.Contacts.openContactPhotoInputStream(
            contentResolver,
            contactUri
        ) ?: return false
        val photo = stream.use { BitmapFactory.decodeStream(it) }
        return photo != null
    }


    /**
     * Queries for an exact match on the phone number column and returns the first row's CONTACT_ID
     * as a string. It returns null when the context is null, the query returns no cursor or
     * nothing matches. The cursor is closed on each path.
     */
    fun getContactId(context: Context?, number: String): String? {
        if (context == null) return null
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.PhoneLookup.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
            arrayOf(number),
            null
        )
        return if (cursor == null || cursor.count == 0) {
            cursor?.close()
            null
        } else {
            cursor.moveToFirst()
            val cId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID))
            cursor.close()
            cId
        }
    }



}
