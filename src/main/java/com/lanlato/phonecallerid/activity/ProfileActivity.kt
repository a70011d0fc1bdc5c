/*
 * Shows the profile of the signed-in or guest user and backs up or restores device contacts as a
 * vCard file in Amplify storage. Each resume reads phone rows into tempList1 and contactsMap,
 * sorts and deduplicates them into contactsNew, replaces the local contact table with them and
 * refreshes the total, backed-up and not-backed-up counters. Backup writes that table to
 * filesDir/backup_contacts/backup_contacts.vcf and uploads it under a key built from the saved
 * email, first signing in to Cognito with the Firebase ID token when no session exists. Restore
 * downloads the same key into the same file and inserts each card into the contacts provider in
 * batches. Both flows share vcfFile, vcards, fileKey and the progress dialog, and they resume
 * through onRequestPermissionsResult when the contacts permissions are missing.
 */
package com.lanlato.phonecallerid.activity

import android.Manifest
import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.aws.common.Utils
import com.lanlato.phonecallerid.databinding.ActivityMyProfileBinding
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import ezvcard.Ezvcard
import ezvcard.VCard

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Collections
import java.util.Comparator
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileActivity : AppCompatActivity() {
    /**
     * Limit on pending provider operations in addContacts. It is set from batchSize() after each
     * parse, and a batch is applied once the list holds more operations than this number.
     */
    private var BATCH_SIZE = 0

    private var countVcf = 0
    lateinit var userEmail: String
    lateinit var userPhoneNo: String
    lateinit var profilePic: String
    /**
     * Writer used only inside createVcfFile, which opens it and closes it within the same call.
     */
    private var fw: FileWriter? = null

    /**
     * Phone contacts keyed by the number after everything but digits and '+' is removed, so rows
     * that share a number collapse into one entry. LoadContatcs fills it and copies its values
     * into contactsNew.
     */
    private var contactsMap: LinkedHashMap<String, PhoneContactsEntity>? = null

    lateinit var guestUser : String
    private lateinit var isLoginWithGoogle : String
    lateinit var userName: String
    private var currentAnimator: Animator? = null
    private var shortAnimationDuration: Int = 0
    private var isfromDashboard=1
    lateinit var binding: ActivityMyProfileBinding
    lateinit var preferenceHelper: SharePreferenceHelper
    private var fileKey ="";
    private var fileKeyuser =""
    private var firstBackup =""
    private var dailyBackupEnabled =""
    /**
     * Holds every usable phone row read by LoadContatcs, duplicates included. dialogBackup only
     * checks whether it is empty.
     */
    private var tempList1: ArrayList<PhoneContactsEntity>? = null
    /**
     * Sorted, deduplicated contacts from the last load. Its size is the total counter and the base
     * from which the not-backed-up counter subtracts.
     */
    private var contactsNew: ArrayList<PhoneContactsEntity>? = null
    /**
     * Card count of the file being restored. addContacts sets it and batchSize branches on it.
     */
    private var totalContacts = 0
    lateinit var progress: Dialog
    /**
     * Local backup file at filesDir/backup_contacts/backup_contacts.vcf, assigned by
     * createVcfFile, creatDir and readVCFFile. Upload reads it and download writes into it.
     */
    private var vcfFile: File? = null
    /**
     * Cards parsed from vcfFile by readVCFFile or addContacts. addSingleContact indexes into this
     * list by card position.
     */
    private var vcards: List<VCard>? = null
    /**
     * Set when the backup button had to ask for permissions, so the code 30 result knows to
     * continue with a backup. Requests from onResume use the same code and leave the flag as it
     * is.
     */
    private var backupAfterPermission = false
    /**
     * Set when a downloaded file is waiting for permissions, so the code 31 result imports that
     * file instead of downloading it again.
     */
    private var restoreDownloaded = false
    /**
     * Serializes LoadContatcs runs started from onResume. Each run appends to tempList1 and
     * contactsMap and rewrites the contact table, so two runs must not interleave.
     */
    private val loadMutex = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editProfile.setOnClickListener {
        val intent = Intent(this, EditProfileActivity::class.java)
        startActivity(intent)     }
        // Initialize progress dialog
        progress = RequestHelper.progressDialog(this)
        // Shown at once. LoadContatcs shows it again if needed, and its delayed counter update
        // dismisses it.
        progress.show()
        preferenceHelper = SharePreferenceHelper()
// Handle back press
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Retrieve Google login status from shared preferences
        isLoginWithGoogle = preferenceHelper.getSharedPreferenceString(this, Constants.loginWithGoogle, resources.getString(R.string.guest)).toString()

        // Initialize lists and maps
        tempList1 = ArrayList()
        contactsNew = ArrayList()
        contactsMap = LinkedHashMap()

        // Handle guest user status from intent
        intent?.let {
            // A missing extra becomes empty, which initview treats as a signed-in user. Only "1"
            // means guest, and this must be set before initview reads the lateinit field.
            guestUser = it.getStringExtra("guestUser").orEmpty()
        }
        if(intent.hasExtra("key")) {
            val stringExtra = intent.getStringExtra("key")
            // A null extra keeps the value 1. A value that is not a number throws
            // NumberFormatException from toInt.
            isfromDashboard = stringExtra?.toInt() ?: 1
        }
        // Initialize UI and animations
        initview()
        viewAnimation()
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)


    }

    private fun initview() {
        // Setup click listeners
        btnClickListeners()

        // Handle back button click
        binding.editBackBtn.setOnClickListener {
            finish()
        }

        // Handle edit profile button click

        binding.editProfile.setOnClickListener {
            // Guests are offered the login dialog instead of the editor. The profile image
            // listener below uses the same check.
            if(guestUser == "1")
            {
                loginBackupDialog()
            }else{
                val editIntent = Intent(this, EditProfileActivity::class.java)
                startActivity(editIntent)
            }
        }

        // Handle profile image click

        binding.profileImg.setOnClickListener {
            if(guestUser == "1")
            {
                loginBackupDialog()
            } else {
                // Passes the stored photo value, either a URL or Base64 text, to the viewer
                // unchanged.
                startActivity(Intent(this, ProfileViwerActivity::class.java)
                    .putExtra("data", profilePic).putExtra("TRANSITION_NAME", "profile"))
            }
        }

        // Load user details based on guest status and login method

        if (guestUser =="1")
        {

            userEmail = ""
            userPhoneNo = ""
            profilePic = ""
            userName = "Guest User"
        } else {
            // Google sign-in reads the phone number from "phoneNo". Other logins read it from
            // "UserLoginId" and default the email to empty instead of "0".
            if (isLoginWithGoogle == "1")
            {

                userEmail = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString()
                userPhoneNo = preferenceHelper.getSharedPreferenceString(this, "phoneNo", "0").toString()
                profilePic = preferenceHelper.getSharedPreferenceString(this, "userPhoto", "0").toString()
                userName = preferenceHelper.getSharedPreferenceString(this, "user_name", resources.getString(R.string.guest)).toString()
            }else
            {
                userEmail = preferenceHelper.getSharedPreferenceString(this, "user_email", "").toString()
                userPhoneNo = preferenceHelper.getSharedPreferenceString(this, "UserLoginId", "0").toString()
                profilePic = preferenceHelper.getSharedPreferenceString(this, "userPhoto", "0").toString()
                userName = preferenceHelper.getSharedPreferenceString(this, "user_name", resources.getString(R.string.guest)).toString()
            }
        }

        // Load profile picture if available

        if (profilePic.startsWith("http")) {
            binding.placeholder.visibility = View.GONE
            // Every "s96-c" in the URL is replaced by "s400-c" before loading.
            Glide.with(this)
                .load(profilePic.replace("s96-c","s400-c"))
                .placeholder(R.drawable.ic_profile_back_round)
                .into(binding.profileImg)
        }
        else if(profilePic.equals("0", ignoreCase = true) || profilePic.equals("", ignoreCase = true)){
            binding.profileImg.setImageResource(R.drawable.ic_profile_back_round)
            binding.placeholder.visibility = View.VISIBLE
        }else {
            val decodedBytes = Base64.decode(profilePic, 0)
            // decodeByteArray returns null for bytes that are not an image. The view is then left
            // empty while the placeholder stays hidden.
            val decoded = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            binding.profileImg.setImageBitmap(decoded)
            binding.placeholder.visibility = View.GONE
        }

        // Update UI with user details

        binding.name.text = userName
        // isDigitsOnly is true for an empty string, so the emptiness and "0" checks keep default
        // values out. For example, "+15550100" passes the "+" test and is shown, while a value of
        // "0" falls through to the email branch.
        if ((TextUtils.isDigitsOnly(userPhoneNo) || userPhoneNo.startsWith("+")) && !userPhoneNo.isEmpty() && userPhoneNo != "0") {
            binding.txtUserEmail.text = userPhoneNo
            // The name row is hidden when it still holds the guest-string default.
            binding.name.visibility = if (userName == resources.getString(R.string.guest)) View.GONE else View.VISIBLE
        } else if (userEmail.isNotEmpty()) {
            binding.txtUserEmail.text = userEmail
        }

        // Debug log for user name
        Log.d("new name", binding.name.text.toString())
    }

    override fun onResume() {
        super.onResume()
        // Check for contact permissions and load contacts if granted
        if (checkPermissionNew()) {
            // Runs on IO because LoadContatcs queries the contacts provider and the database. It
            // switches to the main thread itself for UI work.
            lifecycleScope.launch(Dispatchers.IO) {
                loadMutex.withLock {
                    LoadContatcs()
                }
            }
        } else {
            // Uses code 30, so a grant starts a backup only if the backup button set
            // backupAfterPermission. Otherwise the grant just lets a later resume load contacts.
            requestPermission()
        }
    }
    private fun btnClickListeners() {
        // Handle backup button click
        binding.btnBackup.setOnClickListener {
            // Both buttons derive the key at click time from the saved email. A stored "0" default
            // means no email is available.
            fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString().replace("@gmail.com", "")
            // Hides the load progress dialog before the confirmation dialog opens. The flows show
            // it again when their work starts.
            if (progress.isShowing) {
                progress.dismiss()
            }
            dialogBackup(fileKey)
        }

        // Handle restore button click
        binding.btnRestore.setOnClickListener {
            fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString().replace("@gmail.com", "")
            if (progress.isShowing) {
                progress.dismiss()
            }
            dialogRestore(fileKey)
        }
    }
    private fun checkPermissionNew(): Boolean {
        // Check for READ_CONTACTS and WRITE_CONTACTS permissions
        val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
        // Both permissions must be granted, and either one missing counts as not granted.
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }
    private fun requestPermission() {
        // Request READ_CONTACTS and WRITE_CONTACTS permissions
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 30)
    }
    private fun requestPermission_new() {
        // Request READ_CONTACTS and WRITE_CONTACTS permissions with a different request code
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 31)
    }

    private fun loginBackupDialog() {

        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.login_dialog, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout)
        builder.setCancelable(true)


        val btn_login: Button = dialogLayout.findViewById(R.id.btn_login)
        val btn_later: Button = dialogLayout.findViewById(R.id.btn_later)

        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // this line removes the border of dialog corners
        alertDialog.show()

        btn_login.setOnClickListener {


            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            val intent = Intent(this, NumberActivity::class.java)
            // Stores "fromContactList" under Constants.fromWhere before leaving for
            // NumberActivity. This activity then finishes.
            preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "fromContactList")
            startActivity(intent)
            finish()

        }



        btn_later.setOnClickListener {

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }

        }
    }

    private fun dialogBackup(fileKey:String) {

        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.backup_dialog, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout)
        builder.setCancelable(true)


        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // this line removes the border of dialog corners

        val btn_cancel: TextView = dialogLayout.findViewById(R.id.btn_dialog_cancel)
        val btn_backup: TextView = dialogLayout.findViewById(R.id.btn_dialog_backup)
        val txtPrivacypolicy: TextView = dialogLayout.findViewById(R.id.txtPrivacypolicynew)
        alertDialog.show()

        txtPrivacypolicy.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            if (CommonMethod.isNetworkAvailable(this) ) {
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            }else {
                RequestHelper.showMessage("Internet Not Available", this)
            }
        }

        btn_cancel.setOnClickListener {

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }

        }

        btn_backup.setOnClickListener {

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }

            // The fileKey parameter was read when the dialog opened. "0" means no saved email, so
            // the user is sent to log in instead of backing up.
            if(fileKey == "0")
            {
                val intent = Intent(this, NumberActivity::class.java)
                preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "fromContactList")
                startActivity(intent)
                finish()
            }
            else {

                if (checkPermissionNew()) {
                    try {
                        // tempList1 comes from LoadContatcs and only decides whether anything was
                        // loaded. The file itself is written from the database table.
                        if (tempList1?.size == 0) {
                            Toasty.info(this, "No Contact to backup", Toast.LENGTH_SHORT, true).show()
                        } else {

                            runOnUiThread {
                                if (!progress.isShowing) {
                                    progress.show()
                                }
                            }


                                // Re-reads the key into the field at click time. uploadFile reads
                                // it again later.
                                this.fileKey = preferenceHelper.getSharedPreferenceString(
                                    this,
                                    "user_email",
                                    "0"
                                ).toString().replace("@gmail.com", "")
                                if (this.fileKey == "0") {
                                    if (progress.isShowing) {
                                        progress.dismiss()
                                    }
                                    Toasty.error(
                                        this,
                                        "Please login first before proceeding it"
                                    )
                                        .show()
                                    // Returns from the click lambda only and leaves the dialog
                                    // closed.
                                    return@setOnClickListener
                                }



                            fileKeyuser = "${this.fileKey}${File.separator}${this.fileKey}"
                            // createVcfFile opens a FileWriter, so its IOException lands in the
                            // catch below, which closes the progress dialog and logs the error.
                            createVcfFile()
                        }
                    } catch (e: IOException) {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        e.printStackTrace()
                    }
                } else {
                    // Remembered so that a grant in onRequestPermissionsResult picks the backup up
                    // again with createVcfFile.
                    backupAfterPermission = true
                    requestPermission()
                }
            }

        }
    }


    private fun dialogRestore(fileKey:String) {

        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.backup_dialog, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout)
        builder.setCancelable(true)


        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // this line removes the border of dialog corners

        val btn_cancel: TextView = dialogLayout.findViewById(R.id.btn_dialog_cancel)
        val btn_backup: TextView = dialogLayout.findViewById(R.id.btn_dialog_backup)

        // Reuses the backup layout and swaps in the restore button label, title and question.
        btn_backup.text = getString(R.string.restore)
        dialogLayout.findViewById<TextView>(R.id.txtSblog).text = getString(R.string.restore_contacts)
        dialogLayout.findViewById<TextView>(R.id.maintext).text = getString(R.string.are_you_sure_to_want_restore_your_contacts)
        alertDialog.show()

        btn_backup.setOnClickListener {

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }


            if(fileKey == "0")
            {
                val intent = Intent(this, NumberActivity::class.java)
                preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "fromContactList")
                startActivity(intent)
                finish()
            }
            else {

                if (checkPermissionNew()) {
                    try {
                        runOnUiThread {
                            if (!progress.isShowing) {
                                progress.show()
                            }
                        }

                        this.fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString().replace("@gmail.com", "")
                        if(this.fileKey == "0")
                        {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }
                            Toasty.error(
                                this,"Please login first before proceeding it").show()
                            return@setOnClickListener
                        }


                        fileKeyuser = "${this.fileKey}${File.separator}${this.fileKey}"


                        // restoreFromCloud returns at once and the download and import run later
                        // on other threads, so this catch covers only the synchronous setup.
                        restoreFromCloud()

                    } catch (e: java.lang.Exception) {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }
                        e.message

                    }
                } else {
                    // Code 31 with restoreDownloaded false, so a grant starts restoreFromCloud.
                    requestPermission_new()
                }
            }

        }

        btn_cancel.setOnClickListener {

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }

        }



    }


    /**
     * With a session the download starts at once; otherwise the Firebase sign-in runs first. The
     * session is awaited off the main thread.
     */
    private fun restoreFromCloud() {
        lifecycleScope.launch(Dispatchers.IO) {
            // fetchUserSession blocks for up to ten seconds, which is why this runs on IO.
            // downloadFile is then moved to Main.
            if (fetchUserSession()) {
                launch(Dispatchers.Main) { downloadFile() }
            } else {
                // The overload without arguments always downloads and shows a restore-specific
                // error message.
                SendTokenToAmplify()
            }
        }
    }

    /**
     * fetchAuthSession reports through callbacks on Amplify's thread, which this waits for. The
     * error callback leaves it false.
     */
    private fun fetchUserSession(): Boolean {
        var isUserSignedIn = false
        val answered = CountDownLatch(1)
        try {
            com.amplifyframework.core.Amplify.Auth.fetchAuthSession(
                { resultObj ->
                    val session = resultObj as AWSCognitoAuthSession

                    // Only the identity id result of the session is checked; the other parts of
                    // the session are ignored.
                    when (session.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> isUserSignedIn = true

                        AuthSessionResult.Type.FAILURE -> isUserSignedIn = false
                        else -> {}
                    }
                    // Releasing the latch in both callbacks lets await return as soon as either
                    // one answers.
                    answered.countDown()
                },
                {
                    answered.countDown()
                }
            )
            // The timeout result is ignored. If neither callback arrives within ten seconds, the
            // method returns false.
            answered.await(10, TimeUnit.SECONDS)
        } catch (exception: Exception) {
            exception.printStackTrace()
            isUserSignedIn = false
        }

        return isUserSignedIn
    }


    /**
     * Exchanges the current Firebase ID token for a federated identity through the AWSMobileClient
     * behind the Cognito plugin. It then uploads when isUpload is true and downloads otherwise.
     * With no Firebase user, a failed token task or no AWSMobileClient, nothing further runs and
     * the progress dialog stays as it is. A sign-in error closes the progress dialog and shows a
     * message.
     */
    fun SendTokenToAmplify(isUpload:Boolean) {

        val user = getFirebaseUser()
        if (user != null) {

            // Passing false uses the cached ID token unless Firebase has to refresh it.
            val idToken = user.getIdToken(false)
            if (idToken != null) {
                idToken.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val idToken2 = task.result;
                        val token  = idToken2?.token
                        // escapeHatch exposes the client underneath the Cognito plugin. The
                        // safe-call below does nothing when it is null.
                        val awsCognitoAuthPlugin =
                            Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
                        val awsMobileClient = awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?

                        awsMobileClient?.federatedSignIn(
                            "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", token,
                            object : Callback<UserStateDetails> {
                                override fun onResult(userStateDetails: UserStateDetails?) {

                                    // Resets vcfFile to the backup path that the upload or
                                    // download then uses.
                                    creatDir()
                                    // Moves to the main thread before the storage call and its UI
                                    // updates.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        if(isUpload)
                                        {
                                            uploadFile()
                                        }else {
                                            downloadFile()
                                        }
                                    }
                                }

                                override fun onError(e: Exception?) {
                                    runOnUiThread {
                                        if (progress.isShowing) {
                                            progress.dismiss()
                                        }
                                        Toast.makeText(this@ProfileActivity,"Unable to backup data, please try again",Toast.LENGTH_SHORT).show()
                                    }
                                }
                            })
                    }
                }
            }
        }
    }





    private fun createVcfFile() {
        // Only the last directory level is created, inside filesDir.
        val vcfDirectory = File(filesDir, "backup_contacts")
        if (!vcfDirectory.exists()) {
            vcfDirectory.mkdir()
        }

        vcfFile = File(vcfDirectory, "backup_contacts.vcf")

        // Reads the local contact table, which LoadContatcs last replaced with contactsNew, rather
        // than tempList1.
        val phoneContacts = CommonUtils.getDataBaseObject().getContactDao().getAll_new()

        // FileWriter truncates any earlier file, so the file holds only the cards written in this
        // run.
        fw = FileWriter(vcfFile)
        for (i in phoneContacts!!.indices) {

            // Write the BEGIN:VCARD line
            fw!!.write("BEGIN:VCARD\r\n")

            // Write the VERSION:3.0 line
            fw!!.write("VERSION:3.0\r\n")

            // Write the N:<name> line
            fw!!.write("N:" + phoneContacts[i]!!.phone_contact_name + "\r\n")
            // FN repeats the name given in N. Restore reads FN and the first TEL of each card.
            fw!!.write("FN:" + phoneContacts[i]!!.phone_contact_name + "\r\n")

            // Write the TEL line
            fw!!.write("TEL;TYPE=PHONE,VOICE:" + phoneContacts[i]!!.phone_contact_number + "\r\n")

            // Write the END:VCARD line
            fw!!.write("END:VCARD\r\n")
        }

        // Closed before the upload so that the whole file is on disk when it is read.
        fw!!.close()

        // Uses the same session check as restoreFromCloud and ends either in uploadFile or in a
        // sign-in with isUpload set to true.
        lifecycleScope.launch(Dispatchers.IO) {
            if (fetchUserSession()){
                launch(Dispatchers.Main) {
                    uploadFile()
                }
            }
            else{
                SendTokenToAmplify(true)
            }
        }
    }

    private fun getFirebaseUser(): FirebaseUser? {
        return FirebaseAuth.getInstance().currentUser
    }

    /**
     * Uses the same path as createVcfFile and readVCFFile. It sets vcfFile without creating or
     * touching the file.
     */
    internal fun creatDir() {
        val vcfDirectory = File(filesDir, "backup_contacts")
        if (!vcfDirectory.exists()) {
            vcfDirectory.mkdir()
        }

        vcfFile = File(vcfDirectory, "backup_contacts.vcf")
    }

    internal fun uploadFile() {
        creatDir()

        // The key is read again so that a call made after federated sign-in uses the current
        // email.
        fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString().replace("@gmail.com", "")
        if(fileKey == "0")
        {
            Toasty.error(
                this,"Please login first before proceeding it").show()
            if (progress.isShowing) {
                progress.dismiss()
            }
            return
        }



        fileKeyuser = "${fileKey}${File.separator}${fileKey}"

        // The private access level places the object under the signed-in identity, so the key only
        // has to be unique for that user.
        Amplify.Storage.uploadFile(
            "${fileKeyuser}.vcf",vcfFile!!,StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build(),{
              // Runs in the success callback before the UI update and starts its own IO coroutine.
              saveInsharedPref()
                ThreadUtils.runOnUiThread {

                    if (progress.isShowing) {
                        progress.dismiss()
                    }

                    try {

                        // Counts the cards in the file that was just uploaded, so the backed-up
                        // counter matches the upload.
                        val total = readVCFFile()
                        if (total > 0) {
                            binding.tvContactsBacked.text = total.toString()
                        }


                        // Example: with 120 loaded contacts and 100 cards, the not-backed-up
                        // counter shows 20. A card count above the loaded count leaves the old
                        // text.
                        if (contactsNew!!.size > 0 && total >= 0) {

                            if (total <= contactsNew!!.size) {
                                binding.tvUnsafe.text =
                                    (contactsNew!!.size - total).toString()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }

                    Toasty.success(
                        this,"Contacts Backup Successfully",
                        Toast.LENGTH_SHORT,
                        true
                    )
                        .show()
                }

            },{

                // A failed upload only closes the progress dialog.
                ThreadUtils.runOnUiThread {

                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                }

            })
    }

    fun saveInsharedPref(){
        lifecycleScope.launch(Dispatchers.IO) {
            // allNew is a separate DAO query. Each number is stored through Utils.setPreference
            // with itself as both the key and the value.
            var all =
                CommonUtils.getDataBaseObject().getContactDao().allNew()
            for (i in all!!.indices) {
                Utils.setPreference(
                    this@ProfileActivity,
                    all[i]!!.phone_contact_number,
                    all[i]!!.phone_contact_number
                )

            }

        }

    }

    private fun readVCFFile(): Int {

        val vcfDirectory = File(filesDir, "backup_contacts")

        if (!vcfDirectory.exists()) {
            vcfDirectory.mkdir()
        }
        vcfFile = File(vcfDirectory, "backup_contacts.vcf")


        try {
             // If the file is missing or unreadable, the IOException is caught and vcards keeps
             // its earlier value. With nothing parsed yet the count is 0.
             vcards = Ezvcard.parse(vcfFile).all();
        } catch (e: IOException) {

        }


        // Counts parsed cards, one per BEGIN:VCARD block, not phone numbers.
        return vcards?.size ?: 0
    }


    /**
     * grantResults[1] assumes both contacts permissions were requested together, READ before
     * WRITE. Code 30 comes from onResume and the backup button and starts a backup only when the
     * backup button asked. Code 31 comes from restore and imports the downloaded file, or starts
     * the download when none was made yet.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            30-> {
                if (grantResults.isNotEmpty()) {
                    val readContactsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeContactsPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    // The flag is read and cleared before the grant check, so a denial does not
                    // leave a backup pending for a later code 30 result.
                    val backupRequested = backupAfterPermission
                    backupAfterPermission = false
                    if (readContactsPermission && writeContactsPermission) {
                        if (backupRequested) {
                            createVcfFile()
                        }
                    } else {
                        Toasty.error(this, "Permission Dismissed", Toast.LENGTH_SHORT, true)
                            .show()
                    }
                }
            }

            31-> {
                if (grantResults.isNotEmpty()) {
                    val readContactsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeContactsPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    // Cleared before the grant check for the same reason, so a later restore
                    // request starts from the download again.
                    val downloaded = restoreDownloaded
                    restoreDownloaded = false
                    if (readContactsPermission && writeContactsPermission) {
                        if (downloaded) {
                            // Imports the file already on disk without downloading it again.
                            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                                addContacts()
                            }
                        } else {
                            restoreFromCloud()
                        }
                    } else {
                        Toasty.error(this, "Permission Dismissed", Toast.LENGTH_SHORT, true)
                            .show()
                    }
                }
            }
        }
    }


    suspend fun LoadContatcs() {
        // Called from an IO coroutine, so the dialog is shown through runOnUiThread.
        runOnUiThread {
            if (!progress.isShowing) {
                progress.show()
            }
        }
        val uriPhone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        val selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
        val sortOrder: String? = null
        // A null cursor or one with no rows takes the else branch, which only refreshes the
        // counters.
        val cur = contentResolver.query(uriPhone, projection, selection, null, sortOrder)

        if (cur != null && cur.count > 0) {
            cur.moveToFirst()
            while (!cur.isAfterLast) {
                val id = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                var phoneNumber = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val photo = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                val Name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                // Rows with a null or empty number are skipped and added to neither collection.
                if (phoneNumber == null || phoneNumber.equals("", ignoreCase = true)) {
                } else {
                    // Keeps only digits and '+'. For example, "+1 (555) 010-0199" becomes
                    // "+15550100199".
                    phoneNumber = phoneNumber.replace("[^0-9+]".toRegex(), "")

                    if (phoneNumber != Name) {
                        if (Name != null && !Name.equals("")) {
                        }
                    }

                    // The id is the phone data row's _ID. The other text fields are fixed
                    // defaults.
                    val contactsEntity = PhoneContactsEntity(Name, phoneNumber, "" + id, "None", photo, "None", "0")
                    // tempList1 and contactsMap are not cleared between calls, so rows from
                    // earlier resumes stay in them.
                    tempList1!!.add(contactsEntity)


                    // A later row with the same cleaned number replaces the value but keeps the
                    // first position of that key in the LinkedHashMap.
                    contactsMap!![phoneNumber] = contactsEntity


                }

                cur.moveToNext()
            }

            cur.close()
        } else {
            // No contacts found: only refresh the counters
            cur?.close()
            // On this path contactsNew keeps its earlier contents and the table is not rewritten.
            // The counters are refreshed one second later on the main thread.
            runOnUiThread {
                Handler(Looper.getMainLooper()).postDelayed({

                    binding.tvContactsTotal.text=contactsNew?.size.toString()


                    try {

                      val total =  readVCFFile()
                        if(total >0)
                        {
                            binding.tvContactsBacked.text=total.toString()
                        }



                            if (contactsNew!!.size>0 && total >=0){

                                if(total <= contactsNew!!.size)
                                {
                                    binding.tvUnsafe.text=(contactsNew!!.size-total).toString()
                                }
                            }



                        if (progress.isShowing){
                            progress.dismiss()
                        }
                    }catch (e:java.lang.Exception)
                    {
                        e.message
                        if (progress.isShowing){
                            progress.dismiss()
                        }
                    }

                }, 1000)
            }
            // Returns before the map copy and the table rewrite.
            return
        }

        val contactlisttemp: MutableList<PhoneContactsEntity>?

        if (contactsMap == null) {
            return
        }

        contactlisttemp = ArrayList()
        contactlisttemp.addAll(contactsMap!!.values)

        // An empty map, which happens when every row lacked a number, ends the load here, before
        // the table rewrite and the counter update.
        if (contactlisttemp.size <= 0) {
            return
        }


        // Sorts by the lowercase name in the default locale. Collections.sort is stable, so equal
        // names keep their map order.
        Collections.sort(contactlisttemp, Comparator.comparing { s: PhoneContactsEntity -> s.phone_contact_name.lowercase(Locale.getDefault()) })
        // Drops entities equal to one already kept, which leaves the sorted order in place.
        contactsNew = getUniqueData(contactlisttemp as ArrayList<PhoneContactsEntity>)

        // The table is cleared and refilled with contactsNew, so the next createVcfFile backs up
        // exactly this list.
        CommonUtils.getDataBaseObject().getContactDao().deleteall()
        CommonUtils.getDataBaseObject().getContactDao().insertRecord(contactsNew!!)
        runOnUiThread {
            // The counters update one second later on the main thread. readVCFFile re-reads the
            // backup file, and the dialog is closed in both the normal and the exception path.
            Handler(Looper.getMainLooper()).postDelayed({

                binding.tvContactsTotal.text=contactsNew?.size.toString()


                try {

                  val total =  readVCFFile()
                    if(total >0)
                    {
                        binding.tvContactsBacked.text=total.toString()
                    }



                        if (contactsNew!!.size>0 && total >=0){

                            if(total <= contactsNew!!.size)
                            {
                                // Example: 150 loaded contacts and 150 cards give 0, and 150 with
                                // 90 cards give 60.
                                binding.tvUnsafe.text=(contactsNew!!.size-total).toString()
                            }
                        }



                    if (progress.isShowing){
                        progress.dismiss()
                    }
                }catch (e:java.lang.Exception)
                {
                    e.message
                    if (progress.isShowing){
                        progress.dismiss()
                    }
                }

            }, 1000)
        }

    }

    /**
     * Keeps the first of each group of equal entities in list order, using PhoneContactsEntity's
     * equals. Entities that differ in any compared field are all kept. Each contains call scans
     * the result list, so the time grows with the square of the list size.
     */
    private fun getUniqueData(tempList: ArrayList<PhoneContactsEntity>): ArrayList<PhoneContactsEntity> {
        val templitsnew = ArrayList<PhoneContactsEntity>()
        for (contactsEntity in tempList) {
            if (!templitsnew.contains(contactsEntity)) {
                templitsnew.add(contactsEntity)
            }
        }
        return templitsnew
    }

    /**
     * Restore-only variant. A federated sign-in error here dismisses the
     * progress dialog and tells the user to back up first.
     */
    fun SendTokenToAmplify() {

        val user = getFirebaseUser()
        if (user != null) {

            val idToken = user.getIdToken(false)
            if (idToken != null) {
                idToken.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val idToken2 = task.result;
                        val token  = idToken2?.token
                        val awsCognitoAuthPlugin =
                            Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
                        val awsMobileClient = awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?

                        awsMobileClient?.federatedSignIn(
                            "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", token,
                            object : Callback<UserStateDetails> {
                                override fun onResult(userStateDetails: UserStateDetails?) {

                                    // Sets vcfFile so the download has a destination before it
                                    // starts.
                                    creatDir()
                                    lifecycleScope.launch(Dispatchers.Main) {
                                            downloadFile()
                                    }
                                }

                                override fun onError(e: Exception?) {
                                    e?.message
                                    runOnUiThread {
                                        if (progress.isShowing) {
                                            progress.dismiss()
                                        }
                                        Toast.makeText(this@ProfileActivity,"Unable to restore data, please backup first",Toast.LENGTH_SHORT).show()

                                    }

                                }
                            })
                    }
                }
            }
        }
    }

    internal fun downloadFile() {
        creatDir()

        // Builds the same key and path as uploadFile, so the download reads the object that the
        // backup wrote.
        fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString().replace("@gmail.com", "")
        if(fileKey == "0")
        {
            Toasty.error(
                this,"Please login first before proceeding it").show()
            return
        }

        fileKeyuser = "${fileKey}${File.separator}${fileKey}"
        // The private level resolves to the same per-identity location that uploadFile used.
        val options = StorageDownloadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build()
        // Writes the cloud copy into vcfFile. The first callback receives transfer progress and
        // does nothing with it.
        Amplify.Storage.downloadFile(
            "${fileKeyuser}.vcf",vcfFile!!,options,{

            },{
                // The import writes contacts, so it needs both permissions. Otherwise the file
                // stays on disk and the code 31 result imports it after the grant.
                if (checkPermissionNew()){

                    lifecycle.coroutineScope.launch(Dispatchers.IO) {
                        addContacts()
                    }
                }
                else{
                    restoreDownloaded = true
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 31)
                }
            },{
                // A failed download closes the progress dialog and opens the backup dialog with
                // the same key.
                runOnUiThread {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }

                    dialogBackup(fileKey)

                }
            })
    }

    internal fun addContacts() {
        // Runs on IO, started from downloadFile or from the code 31 grant.
        val contacts = ArrayList<ContentProviderOperation>()
        try {
            vcards = Ezvcard.parse(vcfFile)
                .all()
            // totalContacts must be set before batchSize runs, because batchSize branches on it.
            totalContacts = vcards!!.size

            // An IOException from parsing skips this line and ends the import before any contact
            // is added.
            BATCH_SIZE = batchSize().toInt()
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                if (progress.isShowing) {
                    progress.dismiss()
                }
            }
            return
        }
        // Each card adds three operations, and a batch is applied once the list exceeds
        // BATCH_SIZE. Example: 1200 cards give BATCH_SIZE 240, so the first batch is applied after
        // card 81, at 243 operations.
        for (i in vcards!!.indices) {
            // A card's raw contact insert and its two data rows go into the list before any apply,
            // so their back reference always points inside the same batch.
            addSingleContact(contacts, i)
            if (contacts.size > BATCH_SIZE) {
                try {
                    contentResolver.applyBatch(ContactsContract.AUTHORITY, contacts)
                    // Clearing restarts the indexes that addSingleContact uses for back references
                    // at 0.
                    contacts.clear()


                    try {

                        // readVCFFile re-parses the same file into vcards, so later
                        // addSingleContact calls read the same cards in the same order.
                        val total =  readVCFFile()
                        runOnUiThread {
                        if(total >0)
                        {
                            binding.tvContactsBacked.text=total.toString()
                        }



                        if (contactsNew!!.size>0 && total >=0){

                            if(total <= contactsNew!!.size)
                            {
                                binding.tvUnsafe.text=(contactsNew!!.size-total).toString()
                            }
                        }

                        }
                    }catch (e:java.lang.Exception)
                    {
                        e.message
                    }

                } catch (e: RemoteException) {
                    // A failed batch is only logged. The loop continues with the next cards and
                    // the success toast still appears.
                    e.printStackTrace()
                } catch (e: OperationApplicationException) {
                    e.printStackTrace()
                }
            }
        }
        // Apply the operations left over after the last full batch
        if (contacts.isNotEmpty()) {
            try {
                contentResolver.applyBatch(ContactsContract.AUTHORITY, contacts)
                contacts.clear()
            } catch (e: RemoteException) {
                e.printStackTrace()
            } catch (e: OperationApplicationException) {
                e.printStackTrace()
            }
        }
        // The success toast and the progress dismissal come once every batch is applied.
        runOnUiThread {
            // Shown once the loop and the remainder apply have finished, whatever individual
            // batches returned.
            Toasty.success(
                this,"Contacts Restored Successfully",
                Toast.LENGTH_SHORT,
                true
            )
                .show()
            if (progress.isShowing) {
                progress.dismiss()
            }
        }
    }

    /**
     * Appends exactly three operations per card: a raw contact with no account type or name, its
     * display name from the card's FN, and one mobile number from the card's first TEL. A card
     * with no FN or no TEL line gets an empty name or number.
     */
    private fun addSingleContact(ops: java.util.ArrayList<ContentProviderOperation>, i: Int) {
        // Index of this card's raw contact insert within ops, which its two data rows point back
        // to. With two cards already pending, ops.size is 6, so this card's rows refer to index 6.
        val rawContactInsertIndex = ops.size

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build()
        )

        //Adding name of the contact...
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    vcards!![i].formattedName?.value
                ).build()
        )

        //Adding phone number of the contact...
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
                    vcards!![i].telephoneNumbers.firstOrNull()?.text
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )
    }

    /**
     * Picks the batch limit from the card count. Under 5 it is the full count, under 1500 a fifth,
     * under 3000 a tenth, under 4000 a twentieth and from 4000 on a twenty-fifth. Examples: 3
     * gives 3, 1200 gives 240, 2500 gives 250, 3500 gives 175 and 4500 gives 180.
     */
    private fun batchSize(): String {
        var batch_size: String = ""
        if (totalContacts < 5) {
            // The fallback of 1 applies only when vcards is null. addContacts assigns vcards
            // before calling this.
            batch_size = ((vcards?.size ?: 1)/ 1).toString()
        } else if (totalContacts < 1500) {
            batch_size = ((vcards?.size ?: 1) / 5).toString()
        } else if (totalContacts < 3000) {
            batch_size = ((vcards?.size ?: 1) / 10).toString()
        } else if (totalContacts < 4000) {
            batch_size = ((vcards?.size ?: 1) / 20).toString()
        } else {
            batch_size = ((vcards?.size ?: 1) / 25).toString()
        }
        // Returned as text and converted back with toInt in addContacts.
        return batch_size
    }



    private fun viewAnimation() {
        // One Animation instance drives both alert views.
        val scaleSync1: Animation = AnimationUtils.loadAnimation(this, R.anim.blink_animation_new)
        binding.alertSync.startAnimation(scaleSync1)
        binding.alertUnsync.startAnimation(scaleSync1)
    }
    /**
     * System back opens the dashboard and finishes, while editBackBtn only finishes.
     */
    private fun handleBackPress() {
    startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    /**
     * Enabled from creation, so it handles every back press. onCreate registers it with this
     * activity as the lifecycle owner.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }
}
