/*
 * Reads the phone's contacts into a local contact table, writes them to a vCard file in app
 * storage, and uploads that file to Amplify storage at private access level under a key built from
 * the saved user email. On launch, if contact permissions are held, LoadContatcs refreshes the
 * table on an IO coroutine, and the saved "DAILYBACKUPENABLED" flag either ticks the switch or
 * opens the login prompt. A backup starts from the backup button's dialog or from the daily
 * switch, and both paths reach createVcfFile. createVcfFile checks the Amplify session and, when
 * there is none, first federates a Firebase ID token through SendTokenToAmplify before uploadFile
 * runs. The methods share state through the fileKey, fileKeyuser, vcfFile and progress fields and
 * through the preference keys they read and write.
 */
package com.lanlato.phonecallerid.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.aws.common.Utils
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.databinding.ActivityContactBackupBinding
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactBackupActivity : AppCompatActivity() {

    /**
     * Gets every contact row with a non-empty number from LoadContatcs, duplicates included;
     * dialogBackup uses its size only to decide whether there is anything to back up.
     */
    private var tempList1: ArrayList<PhoneContactsEntity>? = null
    private var contactsNew: ArrayList<PhoneContactsEntity>? = null
    /**
     * Keyed by the cleaned number, so a later row with the same number replaces the stored entity,
     * while the key keeps the position of its first insertion.
     */
    private var contactsMap: LinkedHashMap<String, PhoneContactsEntity>? = null
    /**
     * Replaced in dialogBackup with a fresh dialog; backupFailed and the upload success callback
     * dismiss it.
     */
    lateinit var progress: Dialog
    lateinit var preferenceHelper: SharePreferenceHelper
    private var fileKey = ""
    /**
     * The email-derived key repeated around a path separator, e.g. "ann/ann"; uploadFile appends
     * ".vcf" to form the storage key.
     */
    private var fileKeyuser = ""
    private var firstBackup = ""
    private var dailyBackupEnabled = ""
    /**
     * Reads and writes the backup preference keys "DAILYBACKUPENABLED" and "PREVIOUSBACKUPDATE".
     */
    private val setToolbarTitle = SharePreferenceHelper()





    private lateinit var binding: ActivityContactBackupBinding
    /**
     * Points to filesDir/backup_contacts/backup_contacts.vcf once createVcfFile or creatDir has
     * run.
     */
    private var vcfFile: File? = null
    var fw: FileWriter? =null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityContactBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before any other step so the later isShowing checks never touch an uninitialised
        // lateinit.
        progress = ComposeUtils.KprogressDialog(this@ContactBackupActivity)
        tempList1 = ArrayList()
        contactsNew = ArrayList()
        contactsMap = LinkedHashMap()
        preferenceHelper = SharePreferenceHelper()

        // Without both contact permissions the request is made, and onRequestPermissionsResult
        // starts the same load once they are granted.
        if (checkPermissionNew()) {

            lifecycleScope.launch(Dispatchers.IO) {

                LoadContatcs()
            }
        } else {
            requestPermission()
        }



        // The default "0" means daily backup is off.
        dailyBackupEnabled = setToolbarTitle.getSharedPreferenceString(
            this@ContactBackupActivity,
            "DAILYBACKUPENABLED", "0"
        ).toString()


        if (!dailyBackupEnabled.isEmpty()) {


            // Any stored value other than "0" means daily backup was turned on earlier, so the
            // login state decides between the login prompt and a ticked switch.
            if (!dailyBackupEnabled.equals(
                    "0",
                    ignoreCase = true
                )
            ) {

                fileKey = preferenceHelper!!.getSharedPreferenceString(
                    this@ContactBackupActivity,
                    "user_email",
                    "0"
                ).toString().replace("@gmail.com", "")


                if (fileKey == "0") {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }

                    loginBackupDialogSW()


                } else {
                    // Set before btnClickListeners attaches the switch listener, so restoring the
                    // state here does not start doDailyBackup.
                    binding.swApplock.isChecked = true
                }
            }
        }
        btnClickListeners()

    }

    /**
     * Wires the backup button, the back arrow and the daily switch; the backup button refreshes
     * fileKey before opening dialogBackup.
     */
    private fun btnClickListeners() {

        binding.backupBtn.setOnClickListener {
            fileKey = preferenceHelper!!.getSharedPreferenceString(
                this@ContactBackupActivity,
                "user_email",
                "0"
            ).toString().replace("@gmail.com", "")

            if (progress.isShowing) {
                progress.dismiss()
            }
            dialogBackup()

        }

        binding.backContacts.setOnClickListener {
            onBackPressed()
        }

        switchHandling()
    }

    /**
     * Shows the login prompt. Login stores the caller marker, opens NumberActivity and finishes
     * this screen, while Later only closes the prompt.
     */
    private fun loginBackupDialog(){

        val view = LayoutInflater.from(this).inflate(R.layout.login_dialog, null)
        val mbuilder = AlertDialog.Builder(this)
        mbuilder.setView(view)
        mbuilder.setCancelable(true)
        val btn_login: Button = view.findViewById(R.id.btn_login)
        val btn_later: Button = view.findViewById(R.id.btn_later)

        val mAlertDialog = mbuilder.create()
        // The window exists once create() has run, and the transparent background lets the
        // inflated layout's own shape show.
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.show()

        btn_login.setOnClickListener {
            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }
            val intent = Intent(this@ContactBackupActivity, NumberActivity::class.java)
            // Stores where the login flow started under Constants.fromWhere before leaving this
            // screen.
            preferenceHelper.setSharedPreferenceString(this@ContactBackupActivity,
                Constants.fromWhere,
                "fromContactBackupActivity")
            startActivity(intent)
            finish()

        }

        btn_later.setOnClickListener {
            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }

        }


    }

    /**
     * Same prompt as loginBackupDialog, but Later also turns daily backup off.
     */
    private fun loginBackupDialogSW(){

        val view = LayoutInflater.from(this).inflate(R.layout.login_dialog, null)
        val mbuilder = AlertDialog.Builder(this)
        mbuilder.setView(view)
        mbuilder.setCancelable(true)
        val btn_login: Button = view.findViewById(R.id.btn_login)
        val btn_later: Button = view.findViewById(R.id.btn_later)

        val mAlertDialog = mbuilder.create()
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.show()

        btn_login.setOnClickListener {
            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }
            val intent = Intent(this@ContactBackupActivity, NumberActivity::class.java)
            preferenceHelper.setSharedPreferenceString(this@ContactBackupActivity,
                Constants.fromWhere,
                "fromContactBackupActivity")
            startActivity(intent)
            finish()

        }

        btn_later.setOnClickListener {
            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }

            // Unticking fires the switch listener; with fileKey still "0" and the new state false
            // it returns at once, so the prompt does not reopen.
            binding.swApplock.isChecked=false
            // Resetting both keys to "0" means the next launch neither ticks the switch nor treats
            // a backup date as saved.
            setToolbarTitle.setSharedPreferenceString(this@ContactBackupActivity,"PREVIOUSBACKUPDATE","0")
            setToolbarTitle.setSharedPreferenceString(this@ContactBackupActivity,"DAILYBACKUPENABLED","0")

        }


    }

    private fun switchHandling()
    {
        // Rereads the saved email on every toggle, so a login done elsewhere is picked up without
        // recreating the screen.
        binding.swApplock.setOnCheckedChangeListener { compoundButton, b ->

            fileKey = preferenceHelper!!.getSharedPreferenceString(
                this@ContactBackupActivity,
                "user_email",
                "0"
            ).toString().replace("@gmail.com", "")

            if (fileKey == "0") {
                // Only turning the switch on asks for login; turning it off while logged out does
                // nothing.
                if (!b) return@setOnCheckedChangeListener
                if (progress.isShowing) {
                    progress.dismiss()
                }

                loginBackupDialogSW()


            } else {
                if (checkPermissionNew()) {

                    if (compoundButton.isChecked) {

                        // Assigning the value the button already has does not notify the listener
                        // again, so this does not recurse.
                        compoundButton.isChecked = true
                        Toasty.info(
                            this@ContactBackupActivity,
                            "Daily Backup Enabled",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                        // Starts a backup only when no previous backup date is stored; see
                        // doDailyBackup.
                        doDailyBackup()

                    } else {

                        compoundButton.isChecked = false
                        Toasty.info(
                            this@ContactBackupActivity,
                            "Daily Backup Disabled",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()

                        // Clearing the date makes the next enable act as a first backup in
                        // doDailyBackup.
                        setToolbarTitle.setSharedPreferenceString(this@ContactBackupActivity,"PREVIOUSBACKUPDATE","0")
                        setToolbarTitle.setSharedPreferenceString(this@ContactBackupActivity,"DAILYBACKUPENABLED","0")

                    }

                } else {

                    // The request's result only reloads contacts; the user has to toggle the
                    // switch again to back up.
                    requestPermission()
                }

            }
        }


    }

    /**
     * Acts only when "PREVIOUSBACKUPDATE" is "0" or empty. It then saves today's date as
     * "dd-MMM-yyyy" with the device locale's month name, marks daily backup as enabled and builds
     * and uploads the vCard file. When a date is already stored it does nothing.
     */
    private fun doDailyBackup() {


        val mDate = Calendar.getInstance().time

        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate: String = dateFormat.format(mDate)

        firstBackup = setToolbarTitle.getSharedPreferenceString(this@ContactBackupActivity,
            "PREVIOUSBACKUPDATE","0").toString()


        // A stored date means a backup was already recorded, so this branch is left empty on
        // purpose.
        if (!firstBackup.equals(
                "0",
                ignoreCase = true
            )
            && firstBackup.isNotEmpty()) {

        } else {

            // First backup: save the date and enable daily backup
            setToolbarTitle.setSharedPreferenceString(this@ContactBackupActivity,"PREVIOUSBACKUPDATE",formattedDate)
            setToolbarTitle.setSharedPreferenceString(this@ContactBackupActivity,"DAILYBACKUPENABLED","1")

            try {


                fileKey = preferenceHelper!!.getSharedPreferenceString(
                    this@ContactBackupActivity,
                    "user_email",
                    "0"
                ).toString().replace("@gmail.com", "")

                // Both flags are already written at this point, so a logged-out user still leaves
                // daily backup marked as enabled.
                if (fileKey == "0") {

                    Toasty.error(this@ContactBackupActivity, "Please login first before proceeding it")
                        .show()
                    return

                }

                fileKeyuser = fileKey + File.separator + fileKey
                // FileWriter can throw IOException while the file is created or written; it is
                // caught just below.
                createVcfFile()


            } catch (e: IOException) {


                e.printStackTrace()
            }


        }


    }

    /**
     * Both READ_CONTACTS and WRITE_CONTACTS must be granted; either alone yields false.
     */
    private fun checkPermissionNew(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val result1 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // Request code 30 is the value onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            30
        )
    }


    /**
     * Blocks the calling thread until Amplify answers or 10 seconds pass, and returns true only
     * when the Cognito identity id result is SUCCESS. An error callback, a timeout or any other
     * result type leaves it false. createVcfFile calls it inside withContext(Dispatchers.IO), so
     * the main thread does not wait.
     */
    private fun fetchUserSession(): Boolean {
        var res = false
        // the session arrives on Amplify's thread
        val answered = CountDownLatch(1)
        try {
            Amplify.Auth.fetchAuthSession({ success: AuthSession ->
                val cognitoAuthSession = success as AWSCognitoAuthSession
                when (cognitoAuthSession.identityId.type) {
                    AuthSessionResult.Type.SUCCESS -> {
                        res = true
                    }
                    AuthSessionResult.Type.FAILURE -> {
                        res = false
                    }
                    else -> {
                    }
                }
                answered.countDown()
            },
                {
                    answered.countDown()
                })
            // The await result is ignored; after a timeout the method returns whatever res holds,
            // which is false unless the success callback already set it.
            answered.await(10, TimeUnit.SECONDS)
        } catch (error: Exception) {
            error.printStackTrace()
            res = false
        }
        return res
    }
    /**
     * Asks Firebase for the current user's ID token (false lets it reuse a cached token) and hands
     * it to the AWSMobileClient taken from the Cognito plugin's escape hatch for federated
     * sign-in. On success it sets the file path and, when isUpload is true, uploads. A missing
     * user, a failed token task or a sign-in error each end in backupFailed.
     */
    fun SendTokenToAmplify(isUpload : Boolean) {
        val firebaseUser: FirebaseUser? = getFirebaseUser()
        if (firebaseUser == null) {
            backupFailed()
            return
        }
        firebaseUser
            ?.getIdToken(false)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result?.token
                    val awsClient = (Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                        .getEscapeHatch() as AWSMobileClient?)
                    awsClient?.federatedSignIn("securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                        idToken,
                        object :
                            Callback<UserStateDetails> {
                            override fun onResult(result: UserStateDetails?) {
                                creatDir()
                                // onResult arrives on the client's callback thread, so the upload
                                // is started on Main, where its toasts and dialog calls belong.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (isUpload) uploadFile()
                                }
                            }

                            override fun onError(e: Exception?) {
                                backupFailed()
                            }

                        })
                } else {
                    backupFailed()
                }
            }
    }

    /**
     * Writes one vCard 3.0 entry per row of getAll_new, with CRLF line ends and the name used for
     * both N and FN. For example, a row named Ann with number +15551234 yields BEGIN:VCARD,
     * VERSION:3.0, N:Ann, FN:Ann, TEL;TYPE=PHONE,VOICE:+15551234, END:VCARD. FileWriter without
     * append truncates any earlier file. After the writer closes, the method checks the Amplify
     * session off the main thread and then uploads directly or federates first.
     */
    private fun createVcfFile(){
        val dir = File(filesDir, "backup_contacts")
        if(!dir.exists()){
            dir.mkdir()
        }

        vcfFile= File(dir,"backup_contacts.vcf")

        // Runs on the caller's thread and captures whatever the contact table holds now, so it
        // covers only what LoadContatcs has stored so far.
        val contactDatabase=CommonUtils.getDataBaseObject().getContactDao().getAll_new()
        fw= FileWriter(vcfFile)
        contactDatabase?.indices!!.forEach {
            fw!!.write("BEGIN:VCARD\r\n")
            fw!!.write("VERSION:3.0\r\n")
            fw!!.write("N:"+
                    contactDatabase[it].phone_contact_name
                    + "\r\n")

            fw!!.write("FN:"+
                    contactDatabase[it].phone_contact_name
                    + "\r\n")
            fw!!.write("TEL;TYPE=PHONE,VOICE:"+contactDatabase[it].phone_contact_number+"\r\n")
            fw!!.write("END:VCARD\r\n")
        }
        // Closing before the upload starts ensures all buffered text is in the file being sent.
        fw!!.close()
        lifecycleScope.launch(Dispatchers.Main) {
            if (withContext(Dispatchers.IO) { fetchUserSession() }) {
                uploadFile()
            } else {
                // true makes SendTokenToAmplify continue to uploadFile after a successful sign-in.
                SendTokenToAmplify(true)
            }
        }
    }

    private fun getFirebaseUser(): FirebaseUser? {
        return FirebaseAuth.getInstance().currentUser
    }

    /**
     * Posted to the UI thread because it is called from Firebase, AWS and Amplify callbacks.
     */
    private fun backupFailed() {
        runOnUiThread {
            if (progress.isShowing) {
                progress.dismiss()
            }
            Toasty.error(this@ContactBackupActivity, "Contacts Backup Failed").show()
        }
    }

    /**
     * Rebuilds only the path, without writing, so uploadFile has vcfFile set even on paths where
     * createVcfFile did not run in this instance.
     */
    fun creatDir() {
        val dir = File(filesDir, "backup_contacts")
        if (!dir.exists()) {
            dir.mkdir()
        }
        vcfFile = File(dir, "backup_contacts.vcf")
    }
    /**
     * Uploads vcfFile under fileKeyuser plus ".vcf", e.g. "ann/ann.vcf", at private access level.
     * On success it records the numbers with saveInsharedPref, dismisses the progress dialog and
     * shows a success toast. On error it calls backupFailed. With no saved email it only shows the
     * login error.
     */
    fun uploadFile() {

        creatDir()
        fileKey = preferenceHelper!!.getSharedPreferenceString(this, "user_email", "0").toString()
            .replace("@gmail.com", "")

        if(fileKey=="0"){
            Toasty.error(this,"Please login first before proceeding it").show()
            if (progress!=null && progress.isShowing) {
                progress.dismiss()
            }
            return
        }

        fileKeyuser=fileKey+File.separator+fileKey
        val options = StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build()


        // The success and error lambdas run off the main thread, hence the runOnUiThread below and
        // inside backupFailed.
        Amplify.Storage.uploadFile(fileKeyuser + ".vcf", vcfFile!!, options, {
            saveInsharedPref()

            this.runOnUiThread {
                if (progress!=null && progress.isShowing) {
                    progress.dismiss()
                }

                Toasty.success(this@ContactBackupActivity,
                    "Contacts Backup Successfully",
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }) {
            backupFailed()
        }

    }


    /**
     * Stores each backed-up number as both key and value through Utils.setPreference, on an IO
     * coroutine so the database read stays off the main thread.
     */
    fun saveInsharedPref() {
        lifecycleScope.launch(Dispatchers.IO) {
            val contactDatabase = CommonUtils.getDataBaseObject().getContactDao().allNew()
            contactDatabase?.indices!!.forEach {
                Utils.setPreference(
                    this@ContactBackupActivity,
                    contactDatabase[it]!!.phone_contact_number,
                    contactDatabase[it]!!.phone_contact_number
                )
            }

        }
    }

    /**
     * Index 0 is READ_CONTACTS and index 1 is WRITE_CONTACTS, matching the array order in
     * requestPermission; an empty result means the request was interrupted, and nothing happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30) {
            if (grantResults.isNotEmpty()) {
                val readpermission: Boolean = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writepermission: Boolean = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (readpermission && writepermission) {
                    lifecycleScope.launch(Dispatchers.IO) { LoadContatcs() }
                } else {
                    Toasty.error(
                        this@ContactBackupActivity,
                        "Permission Dismissed",
                        Toasty.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }
    }

    /**
     * Queries phone rows, keeps those with a non-empty number, cleans each number, and keeps one
     * entity per cleaned number. It then replaces the contact table with that list. It has no
     * suspension points of its own and runs on whichever dispatcher its caller uses; both callers
     * use Dispatchers.IO.
     */
    suspend fun LoadContatcs() {
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        val selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
        val cursor = contentResolver.query(uri, projection, selection, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                var number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val thum_key = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                val photo_id =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                val data_id =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                if (number != null && !number.equals("", ignoreCase = true)) {
                    // Keep only digits and '+'
                    number = number.replace("[^0-9+]".toRegex(), "")
                    val contactData = PhoneContactsEntity(
                        name, number, "" + photo_id, "None", thum_key, "None",
                        "0"
                    )
                    tempList1?.add(contactData)
                    // Two rows that clean to the same number keep the entity of the later row.
                    contactsMap?.put(number, contactData)
                }
                cursor.moveToNext()
            }
        }
        cursor?.close()
        if (contactsMap == null) {
            return
        }
        val list =
            ArrayList<PhoneContactsEntity>()
        list.addAll(contactsMap!!.values)
        // An empty result returns before the delete, so the rows already in the table stay.
        if (list.size <= 0) {
            return
        }
        // Each number in the map is already unique; this only drops entries that
        // PhoneContactsEntity's equals reports as equal.
        contactsNew = getUniqueData(list)
        try {
            // The table is cleared and refilled with this run's list; any exception is caught and
            // dropped.
            CommonUtils.getDataBaseObject().getContactDao().deleteall()
            CommonUtils.getDataBaseObject().getContactDao()
                .insertRecord(contactsNew!!)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Keeps the first of each run of equal entities in input order, using a linear contains check
     * per item, so the cost grows with the square of the list size.
     */
    private fun getUniqueData(list: ArrayList<PhoneContactsEntity>): ArrayList<PhoneContactsEntity> {
        val uniquenum: ArrayList<PhoneContactsEntity> =
            ArrayList<PhoneContactsEntity>()
        for (contactsEntity in list) {
            if (!uniquenum.contains(contactsEntity)) {
                uniquenum.add(contactsEntity)
            }
        }
        return uniquenum
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    /**
     * Shows the backup confirmation dialog. The privacy link opens the policy only when a network
     * is available. Backup sends a logged-out user to login. Otherwise, with permissions held, it
     * builds and uploads the file, or it reports that there are no contacts when the loaded list
     * is empty.
     */
    private fun dialogBackup() {
        val view = LayoutInflater.from(this).inflate(R.layout.backup_dialog, null)
        val mbuilder = AlertDialog.Builder(this)
        mbuilder.setView(view)
        mbuilder.setCancelable(true)
        val mAlertDialog = mbuilder.create()
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnCancel: TextView = view.findViewById(R.id.btn_dialog_cancel)
        val btnOK: TextView = view.findViewById(R.id.btn_dialog_backup)
        val privacyLink: TextView = view.findViewById(R.id.txtPrivacypolicynew)
        mAlertDialog.show()

        privacyLink.setOnClickListener {


            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }

            if (CommonMethod.isNetworkAvailable(this)) {
                val intent = Intent(this, PrivacyPolicyActivity::class.java)

                startActivity(intent)
            } else {
                RequestHelper.showMessage("Internet Not Available", this)
            }

        }

        // Read once when the dialog is built; the Backup handler uses this value for its login
        // decision and then reads the preference again.
        fileKey = preferenceHelper!!.getSharedPreferenceString(this, "user_email", "0").toString()
            .replace("@gmail.com", "")
        btnCancel.setOnClickListener {
            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }
        }
        btnOK.setOnClickListener {
            if (mAlertDialog.isShowing) {
                mAlertDialog.dismiss()
            }

            if (fileKey == "0") {

                val intent = Intent(this@ContactBackupActivity, NumberActivity::class.java)
                preferenceHelper.setSharedPreferenceString(this@ContactBackupActivity,
                    Constants.fromWhere,
                    "fromContactBackupActivity")
                startActivity(intent)
                finish()


            } else {


                if (checkPermissionNew()) {

                    try {
                        // A non-empty list, or a null one, goes on to the backup; the count
                        // reflects only rows loaded so far.
                        if (tempList1 != null && tempList1!!.size == 0) {
                            Toasty.info(
                                this@ContactBackupActivity,
                                "No Contact to backup",
                                Toasty.LENGTH_SHORT,
                                true
                            ).show()
                        } else {


                            // A fresh progress dialog replaces the field; uploadFile's success
                            // path or backupFailed dismisses it.
                            progress = ComposeUtils.KprogressDialog(this)
                            progress.show()
                            fileKey = preferenceHelper!!.getSharedPreferenceString(
                                this@ContactBackupActivity,
                                "user_email",
                                "0"
                            ).toString().replace("@gmail.com", "")

                            if (fileKey == "0") {
                                if (progress.isShowing) {
                                    progress.dismiss()
                                }
                                Toasty.error(
                                    this@ContactBackupActivity,
                                    "Please login first before proceeding it"
                                ).show()
                            } else {
                                fileKeyuser = fileKey + File.separator + fileKey
                                createVcfFile()

                            }
                        }
                    } catch (e: IOException) {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        e.printStackTrace()
                    }

                } else {
                    requestPermission()
                }


            }

        }
    }

}
