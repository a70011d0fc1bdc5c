/*
 * Runs the main dashboard screen: a side drawer and a bottom navigation bar bound to the nav host,
 * a profile avatar chosen from stored preferences, and drawer actions for sharing, rating, the
 * privacy policy and logging out. Contacts backup starts in the permission result. createVcfFile
 * writes the database contacts as vCards into filesDir/backup_contacts/backup_contacts.vcf, and
 * sendTokenToAmplify(true) then signs the Firebase ID token into Cognito; on success uploadFile
 * sends the file to private Amplify storage under a key built from the stored e-mail. fileKey,
 * fileKeyuser and vcfFile are shared fields that are re-read from preferences or re-pointed before
 * each use, and a fileKey of "0" means no e-mail is stored. Logout signs out of Google, clears
 * preferences, removes the uploaded vCard and empties the local copy.
 */
package com.lanlato.phonecallerid.activity

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageRemoveOptions
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageUploadFileResult
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.ads.AdsManagerCasAi
import com.lanlato.phonecallerid.applocker.LockerMainActivity
import com.lanlato.phonecallerid.aws.common.AwsOperation
import com.lanlato.phonecallerid.commonhelper.CommonDialog
import com.lanlato.phonecallerid.databinding.ActivityDashboardBinding
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.utils.Extentions
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.lanlato.phonecallerid.utils.Utils
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements CommonDialog.OnDialogListener so that the exit dialog opened from the back handler
 * reports its two buttons through dialogYes and dialogNo.
 */
class DashboardActivity : AppCompatActivity(), CommonDialog.OnDialogListener {
    /**
     * Assigned only in uploadFile; the upload callbacks read it, so it must be set before they run
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var progress: Dialog
    private var phoneContacts: ArrayList<PhoneContactsEntity>? = null
    /**
     * Writer used by createVcfFile, which opens it and closes it after the last vCard is written.
     */
    private var fileWriter: FileWriter? = null
    lateinit var preferenceHelper: SharePreferenceHelper
    private var fileKey = ""
    /**
     * Storage path prefix made of fileKey twice, for example "abc/abc", so the uploaded and
     * removed object key is "abc/abc.vcf".
     */
    private var fileKeyuser = ""
    private var vcfFile: File? = null
    /**
     * Holds the "0" default, an empty string, an http URL or Base64 image data; sharedPrefdata
     * picks how to load the avatar from these forms.
     */
    private var userPhoto = ""
    lateinit var binding: ActivityDashboardBinding
    private var navController: NavController? = null
    private var userName = ""
    private var userLoginId = ""
    /**
     * Registered in handleClick during onCreate, which is in time, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private lateinit var shareContract: ActivityResultLauncher<Intent>

    /**
     * Enabled from the start. The first back press only closes an open drawer; a later one asks
     * whether to exit, and Yes reaches dialogYes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.myDrawer.isOpen) {
                binding.myDrawer.closeDrawer(Gravity.START)
            } else {
                // Resetting the flag makes onResume show the app locker again the next time this
                // screen resumes with a logged-in user.
                Extentions.setPreference(this@DashboardActivity, "lockopened", "0")
                val dialog = CommonDialog(this@DashboardActivity, this@DashboardActivity)
                val header = resources.getString(R.string.exit_app_header)
                val title = resources.getString(R.string.exit_app_title)
                val titleFirst = resources.getString(R.string.common_yes)
                val titleSecond = resources.getString(R.string.common_no)
                dialog.openDialog(header, title, titleFirst, titleSecond)
            }
        }
    }

    /**
     * Order matters: binding must be inflated before the back callback and the click wiring touch
     * its views, and fileKey is set before the listeners are installed, although they read it only
     * when clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Records under "AppOpenPref" that the app has been opened before; other screens can read
        // the "isSecondTime" flag.
        val preferences = getSharedPreferences("AppOpenPref", MODE_PRIVATE)
        preferences.edit().putBoolean("isSecondTime", true).apply()

        AdsManagerCasAi.showBanner(this, binding.bannerAdLayout)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Set Navigation Bar Color
        window.navigationBarColor = resources.getColor(R.color.white)

        // Light navigation bar icons
        val decorView = window.decorView
        // Light navigation bar mode draws dark system icons, which stay visible on the white bar
        // set just above.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        phoneContacts = ArrayList()
        preferenceHelper = SharePreferenceHelper()
        // The default "0" contains no "@gmail.com", so it survives the replace and still marks a
        // guest in the check below.
        fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0")
            .toString()
            .replace("@gmail.com", "")
        profileHandle()
        setUpNavigation()
        handleClick()
        // With no stored e-mail, fetchUserSession tries a Cognito federated sign-in from any
        // current Firebase user.
        if (fileKey == "0") {
            fetchUserSession()
        }
    }

    /**
     * Runs on every return to this screen, so the avatar and logout visibility follow changes made
     * in ProfileActivity.
     */
    override fun onResume() {
        super.onResume()
        sharedPrefdata()
        val isLogin = Extentions.getPreference(this, "islogin")
        val isLockOpened = Extentions.getPreference(this, "lockopened")
        // The locker opens once per unlock cycle: lockopened becomes "1" here and goes back to "0"
        // only through the back handler or logout.
        if (isLogin == "1" && isLockOpened != "1") {
            startActivity(Intent(this, LockerMainActivity::class.java))
            Extentions.setPreference(this, "lockopened", "1")
        }
    }

    /**
     * Glide's into() returns a target that this method does not keep, which the lint check would
     * otherwise flag.
     */
    @SuppressLint("CheckResult")
    private fun sharedPrefdata() {
        userPhoto = preferenceHelper.getSharedPreferenceString(this, "userPhoto", "0").toString()
        userName = preferenceHelper.getSharedPreferenceString(this, "user_name", "0").toString()
        userLoginId = preferenceHelper.getSharedPreferenceString(this, "UserLoginId", "0").toString()
        fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0").toString()
            .replace("@gmail.com", "")
        if (fileKey == "0") {
            binding.logout.visibility = View.GONE
            Glide.with(this)
                .load(
                    ContextCompat.getDrawable(
                        this, R.drawable.profile_placeholder
                    )
                )
                .into(binding.inContactMain.imgProfile)
        } else {
            binding.logout.visibility = View.VISIBLE
            // Any URL that contains "s96-c" has that segment changed to "s400-c" before loading;
            // other URLs load unchanged, with the placeholder shown until the image arrives.
            if (userPhoto.startsWith("http")) {
                Glide.with(this)
                    .load(userPhoto.replace("s96-c", "s400-c"))
                    .placeholder(R.drawable.profile_placeholder).into(binding.inContactMain.imgProfile)
                Glide.with(this)
                    .load(userPhoto.replace("s96-c", "s400-c"))
                    .placeholder(R.drawable.profile_placeholder).into(binding.inContactMain.imgProfile)
            } else if (userPhoto.equals("0", ignoreCase = true) || userPhoto.equals("", ignoreCase = true)) {
                Glide.with(this)
                    .load(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.profile_placeholder
                        )
                    ).into(binding.inContactMain.imgProfile)
                Glide.with(this)
                    .load(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.profile_placeholder
                        )
                    ).into(binding.inContactMain.imgProfile)
            } else {
                // Any other value is treated as Base64 image bytes. Base64.decode throws
                // IllegalArgumentException on malformed input, and decodeByteArray returns null
                // when the bytes are not an image.
                val imageBytes = Base64.decode(userPhoto, Base64.DEFAULT)
                val bitmap =
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                Glide.with(this)
                    .load(bitmap)
                    .into(binding.inContactMain.imgProfile)
            }
        }
    }

    /**
     * Avatar click: guests open ProfileActivity with guestUser "1" and this activity finishes;
     * logged-in users go through Extentions.open_next_activity. setOnClickListener keeps only the
     * last listener set, and onCreate calls handleClick afterwards, so the listener set in
     * handleClick is the one that runs.
     */
    private fun profileHandle() {
        binding.inContactMain.imgProfile.setOnClickListener {
            if (fileKey == "0") {
                val intent = Intent(this, ProfileActivity::class.java)
                intent.putExtra("guestUser", "1")
                startActivity(intent)
                finish()
            } else {
                Extentions.open_next_activity(this, ProfileActivity::class.java, this)
            }
        }
        binding.inContactMain.imgProfile.setOnClickListener {
            if (fileKey == "0") {
                val intent = Intent(this, ProfileActivity::class.java)
                intent.putExtra("guestUser", "1")
                startActivity(intent)
                finish()
            } else {
                Extentions.open_next_activity(this, ProfileActivity::class.java, this)
            }
        }
    }

    /**
     * Wires every drawer and header control; it is called once from onCreate.
     */
    private fun handleClick() {
        binding.inContactMain.imgNavigationIcon.setOnClickListener {
            if (binding.myDrawer.isOpen.not()) {
                binding.myDrawer.openDrawer(Gravity.START)
            }
        }
        binding.inContactMain.subscriptionIcon.setOnClickListener {
            startActivity(Intent(this@DashboardActivity, PremiumActivity::class.java))
        }
        // Guests get the guestUser "1" extra, and this activity stays on the back stack.
        binding.inContactMain.imgProfile.setOnClickListener {
            val profileIntent = Intent(this@DashboardActivity, ProfileActivity::class.java)
            if (fileKey == "0") {
                profileIntent.putExtra("guestUser", "1")
            }
            startActivity(profileIntent)
        }
        binding.privacyPolicy.setOnClickListener {
            // The drawer is closed before leaving, so it is already shut when the user comes back.
            if (binding.myDrawer.isDrawerOpen(Gravity.START)) {
                binding.myDrawer.closeDrawer(Gravity.START)
            }
            startActivity(Intent(this@DashboardActivity, PrivacyPolicyActivity::class.java))
        }
        binding.share.setOnClickListener {
            if (binding.myDrawer.isDrawerOpen(Gravity.START)) {
                binding.myDrawer.closeDrawer(Gravity.START)
            }
            shareAppLink(this)
        }
        binding.feedback.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No suitable apps installed", Toast.LENGTH_SHORT).show()
            }
        }
        // Same store URI without the extra flags; any failure to start is caught and nothing is
        // shown.
        binding.rateUs.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
        // Logout first closes the drawer, then asks for confirmation through deleteDialog.
        binding.logout.setOnClickListener {
            if (binding.myDrawer.isDrawerOpen(Gravity.START)) {
                binding.myDrawer.closeDrawer(Gravity.START)
            }
            deleteDialog()
        }

        shareContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handle result if needed
        }

    }

    /**
     * Asynchronously deletes the object at fileName from the user's private Amplify storage;
     * success and failure are only logged.
     */
    private fun RemoveFile(fileName:String) {
        Amplify.Storage.remove(
            fileName,
            StorageRemoveOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build(),
            { Log.i("MyAmplifyApp", "Successfully removed: ${it.getKey()}") },
            { Log.e("MyAmplifyApp", "Remove failure", it) }
        )
    }

    /**
     * Shows a confirmation dialog built from delete_dialog. Cancel only dismisses it; Delete shows
     * a progress dialog and runs the logout steps one second later on the main looper.
     */
    private fun deleteDialog() {
        val progress = RequestHelper.progressDialog(this)
        val dialogview = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null)
        val alertDialogbuilder = AlertDialog.Builder(this)
        alertDialogbuilder.setView(dialogview)
        alertDialogbuilder.setCancelable(true)
        val dialogimg = dialogview.findViewById<ImageView>(R.id.dialog_img)
        val img = dialogview.findViewById<ImageView>(R.id.img)
        val deletebtn = dialogview.findViewById<TextView>(R.id.btn_delete)
        val cancelbtn = dialogview.findViewById<TextView>(R.id.btn_cancel)
        val sBLog = dialogview.findViewById<TextView>(R.id.txtBblog)
        val bBLog = dialogview.findViewById<TextView>(R.id.txtSblog)
        bBLog.text = resources.getString(R.string.delete_account)
        sBLog.text = resources.getString(R.string.are_you_sure_you_wanna_logout)
        img.visibility= View.VISIBLE
        img.setImageResource(R.drawable.ic_logout)
        dialogimg.visibility= View.GONE
        val alertDialog = alertDialogbuilder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        cancelbtn.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

        deletebtn.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            progress.show()
            preferenceHelper = SharePreferenceHelper()

            // Posted with a 1000 ms delay on the main looper, so the progress dialog is visible
            // for about a second before the logout steps below run.
            Handler(Looper.getMainLooper()).postDelayed({
                progress.dismiss()
                // The e-mail is read before clearAll wipes the preferences; read afterwards, the
                // key would become "0/0.vcf".
                fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0")
                    .toString()
                    .replace("@gmail.com", "")
                fileKeyuser = fileKey + File.separator + fileKey
                // Google sign-out, login id reset, preference wipe and the Google login flag share
                // one try, so an exception skips the rest of the block, but the remote removal and
                // local clearing below still run.
                try {
                    // Google Sign-In sign out
                    val gsio = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(this, gsio)
                    mGoogleSignInClient.signOut()
                    preferenceHelper.setSharedPreferenceString(this, "UserLoginId", "0")
                    preferenceHelper.clearAll(this)
                    Utils.setPreference(this, "is_login_with_google", "0")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Uses the same key format as uploadFile, so it targets the backup made for this
                // account, for example "abc/abc.vcf".
                RemoveFile("$fileKeyuser.vcf")
                clearCsv()
                // Both locker flags return to "0", so no locker is forced at the next dashboard
                // resume until a login sets islogin again.
                Extentions.setPreference(this, "islogin", "0")
                Extentions.setPreference(this, "lockopened", "0")
                // Opens MainActivity; this activity is not finished here.
                startActivity(Intent(this, MainActivity::class.java))
                Toasty.info(this@DashboardActivity, "Account deleted successfully!", Toasty.LENGTH_SHORT, true).show()
            }, 1000)
        }
    }

    /**
     * Truncates the local backup to zero bytes. FileWriter opened without append creates the file
     * if it is missing, and vcfFile is re-pointed at it.
     */
    fun clearCsv() {
        val file = File(filesDir, "backup_contacts")
        if (!file.exists()) {
            file.mkdir()
        }
        vcfFile = File(file, "backup_contacts.vcf")
        val fileWriter = FileWriter(vcfFile, false)
        val printWriter = PrintWriter(fileWriter, false)
        printWriter.flush()
        printWriter.close()
        fileWriter.close()
    }

    /**
     * The container must hold a NavHostFragment, or the !! throws. The bottom bar follows the nav
     * graph, and a post-login extra may preselect the contacts or settings tab.
     */
    private fun setUpNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
        navController = navHostFragment?.navController
        val navView = binding.inContactMain.bottomNavigation
        NavigationUI.setupWithNavController(navView, navHostFragment!!.navController)
        // After a sign-in, the tab that asked for it (see OtpScreenActivity.navigateToHomeActivity).
        when (intent.getStringExtra("afterLoginContactList")) {
            "openContactsFragment" -> navView.selectedItemId = R.id.id_contacts
            "openSettingsFragment" -> navView.selectedItemId = R.id.id_settings
        }
    }

    /**
     * Dismisses only while the activity is not finishing, so the dialog is not dismissed on a
     * window that is going away.
     */
    override fun dialogNo(dialog: Dialog) {
        if (!this.isFinishing) {
            dialog.dismiss()
        }
    }
    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, which ends the app's visible screens.
     */
    override fun dialogYes(dialog: Dialog) {
        try {
            this.finishAffinity()
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }
    /**
     * Public so that hosted screens can toggle the bar: true hides both the bottom navigation and
     * the bottomView below it, and false shows both.
     */
    fun bottomVisibility(isSelected: Boolean) {
        if (isSelected) {
            binding.inContactMain.bottomNavigation.visibility = View.GONE
            binding.inContactMain.bottomView.visibility = View.GONE
        } else {
            binding.inContactMain.bottomNavigation.visibility = View.VISIBLE
            binding.inContactMain.bottomView.visibility = View.VISIBLE
        }
    }

    /**
     * Request code 30 must match requestPermission. Results follow the requested order, so [0] is
     * READ_CONTACTS and [1] is WRITE_CONTACTS; an empty array, as on a cancelled request, does
     * nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val PERMISSION_REQUEST_CODE = 30
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val readContactsGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeContactsGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED

                // The backup starts only when both permissions are granted; otherwise the user
                // sees an error toast.
                if (readContactsGranted && writeContactsGranted) {
                    // Permissions granted, proceed with file creation
                    createVcfFile()
                } else {

                    Toasty.error(this, "Permission Dismissed").show()

                }
            }
        }
    }

    /**
     * Writes one vCard 3.0 block with CRLF line ends for each stored contact, overwriting the
     * earlier file. For example, name "Ann" and number "123" give BEGIN, VERSION:3.0, N:Ann,
     * FN:Ann, TEL;TYPE=PHONE,VOICE:123 and END lines. It then starts the sign-in that leads to the
     * upload.
     */
    private fun createVcfFile() {
        createDir() // Sets up vcfFile
        val contactEntity = CommonUtils.getDataBaseObject().getContactDao().getAll_new()
        fileWriter = FileWriter(vcfFile)
        for (i in contactEntity!!.indices) {
            fileWriter!!.write("BEGIN:VCARD\r\n")
            fileWriter!!.write("VERSION:3.0\r\n")
            fileWriter!!.write("N:${contactEntity[i]!!.phone_contact_name}\r\n")
            fileWriter!!.write("FN:${contactEntity[i]!!.phone_contact_name}\r\n")
            fileWriter!!.write("TEL;TYPE=PHONE,VOICE:${contactEntity[i]!!.phone_contact_number}\r\n")
            fileWriter!!.write("END:VCARD\r\n")
        }
        fileWriter!!.close()
        // The token exchange is launched on the IO dispatcher; its listeners, not this coroutine,
        // decide whether uploadFile runs.
        lifecycleScope.launch(Dispatchers.IO) {
            sendTokenToAmplify(true)
        }
    }

    /**
     * Guests are stopped with an error toast. Otherwise it uploads vcfFile at "$fileKeyuser.vcf"
     * with private access. Success records the contact numbers and shows a toast, and failure is
     * only logged. Both paths dismiss the progress dialog through runOnUiThread.
     */
    internal fun uploadFile() {
        progress = RequestHelper.progressDialog(this)
        createDir()
        // The key is re-read from preferences here rather than taken from the field, so it
        // reflects the account stored at upload time.
        fileKey = preferenceHelper.getSharedPreferenceString(this, "user_email", "0")
            .toString()
            .replace("@gmail.com", "")
        if (fileKey == "0") {
            Toasty.error(this@DashboardActivity, "Please login first before proceeding it").show()
            return
        }
        fileKeyuser = fileKey + File.separator + fileKey
        val options = StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build()
        val activity = this@DashboardActivity
        Amplify.Storage.uploadFile(
            "$fileKeyuser.vcf",
            vcfFile!!, options,
            { result: StorageUploadFileResult ->
                Log.i("MyAmplifyApp", "Successfully uploaded: ${result.key}")
                activity.secureWithSharePrefrences()
                activity.runOnUiThread(java.lang.Runnable {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    Toasty.success(
                        activity,
                        "Contacts Backup Successfully", Toasty.LENGTH_SHORT,
                        true
                    ).show()
                })
            },
            { error: StorageException ->
                Log.e("MyAmplifyApp", "Upload failed", error)
                activity.runOnUiThread(java.lang.Runnable {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                })
            })
    }

    /**
     * Creates the backup_contacts directory under filesDir when it is missing and points vcfFile
     * inside it; the file itself is created only by a writer.
     */
    private fun createDir() {
        val file =  File(filesDir, "backup_contacts")
        if (!file.exists()) {
            file.mkdir()
        }
        vcfFile = File(file, "backup_contacts.vcf")
    }

    /**
     * Runs on the IO dispatcher after a successful upload and stores each contact number as a
     * preference whose key and value are both the number, for example "123" to "123"; a repeated
     * number overwrites the same entry.
     */
    private fun secureWithSharePrefrences() {
        lifecycleScope.launch(Dispatchers.IO) {
            val contactList = CommonUtils.getDataBaseObject().getContactDao().allNew()
            for (i in 0 until contactList!!.size) {
                Utils.setPreference(
                    this@DashboardActivity,
                    contactList[i]!!.phone_contact_number,
                    contactList[i]!!.phone_contact_number
                )
            }

        }
    }

    /**
     * Gets the Firebase ID token for AwsOperation.firebaseUser with forceRefresh false, so a
     * still-valid cached token is reused, and passes it to Cognito federated sign-in. With no
     * user, an unsuccessful task or no mobile client, nothing happens and no message is shown.
     */
    private fun sendTokenToAmplify(isUpload: Boolean) {
        val user = AwsOperation.firebaseUser
        if (user != null) {
            val task = user.getIdToken(false)
            if (task != null) {
                val activity = this@DashboardActivity
                task.addOnCompleteListener(OnCompleteListener { task1: Task<GetTokenResult?> ->
                    if (task1.isSuccessful) {
                        val idToken = task1.getResult()?.token
                        // The Cognito plugin's escape hatch exposes the underlying
                        // AWSMobileClient; a null result skips the sign-in.
                        val awsCognitoAuthPlugin = Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                        val mobileClient = awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
                        if (mobileClient != null) {
                            mobileClient.federatedSignIn(
                                "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                                idToken,
                                object : Callback<UserStateDetails?> {
                                    override fun onResult(result: UserStateDetails?) {
                                        // For any additional operation after login
                                        AwsOperation.createDir(activity)
                                        // After a sign-in, AwsOperation.createDir runs first; the
                                        // upload follows only when isUpload is true.
                                        if (isUpload) {
                                            // uploadFile builds and updates dialogs, so it is
                                            // moved onto the main dispatcher.
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                uploadFile()

                                            }
                                        }
                                    }
                                    // On failure nothing is uploaded and the user is told.
                                    override fun onError(error: Exception?) {
                                        Log.e("amplify", "Federated sign-in failed", error)
                                        activity.runOnUiThread {
                                            Toasty.error(activity, "Contacts backup failed").show()
                                        }
                                    }
                                })
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns true only when both READ_CONTACTS and WRITE_CONTACTS are granted.
     */
    private fun checkContactsPermission(): Boolean {
        val readContactsPermission = ContextCompat.checkSelfPermission(this, READ_CONTACTS)
        val writeContactsPermission = ContextCompat.checkSelfPermission(this, WRITE_CONTACTS)
        return readContactsPermission == PackageManager.PERMISSION_GRANTED &&
                writeContactsPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The request code 30 is the one onRequestPermissionsResult checks; the permissions' order
     * fixes the order of grantResults.
     */
    private fun requestPermission() {
        // Request both contact permissions
        ActivityCompat.requestPermissions(
            this,
            arrayOf(READ_CONTACTS, WRITE_CONTACTS),
            30
        )
    }

    /**
     * Shares a plain-text Play Store link through a chooser. resolveActivity is checked on the
     * inner ACTION_SEND intent, and when no app can take it the user sees a toast.
     */
    fun shareAppLink(context: Context) {
        val playStoreLink = "https://play.google.com/store/apps/details?id=$packageName"
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "Checking out this amazing App!\nDownload the app: $playStoreLink")
        }
        val chooser = Intent.createChooser(shareIntent, "Share via")

        // Ensure it opens properly
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        } else {
            Toast.makeText(context, "No suitable apps installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs a Base64-encoded SHA digest of each signing certificate under the tag "KeyHash:"; a
     * missing package or an unavailable algorithm is silently ignored.
     */
    fun createHashKey() {
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val token = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Log.d("KeyHash:", token) // Log the hash key
            }

        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Fetches the Amplify auth session and casts it to AWSCognitoAuthSession. Both SUCCESS and
     * FAILURE of the identity id lead to the no-argument token exchange, other types do nothing,
     * and errors from the fetch are dropped.
     */
    private fun fetchUserSession() {
        try {
            Amplify.Auth.fetchAuthSession({ result ->
                when ((result as AWSCognitoAuthSession).identityId.type) {
                    AuthSessionResult.Type.SUCCESS -> {
                        System.out.println("Success::>")
                        sendTokenToAmplify()
                    }

                    AuthSessionResult.Type.FAILURE -> {
                        System.out.println("FAILURE::>")
                        sendTokenToAmplify()
                    }

                    else -> {

                    }
                }
            }, {

            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Overload used at startup: it takes FirebaseAuth's current user instead of
     * AwsOperation.firebaseUser and makes the same federated sign-in, but only logs the outcome,
     * with no directory setup or upload.
     */
    private fun sendTokenToAmplify() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            val task = user.getIdToken(false)
            if (task != null) {
                task.addOnCompleteListener(OnCompleteListener { task1: Task<GetTokenResult?> ->
                    if (task1.isSuccessful) {
                        val idToken = task1.getResult()?.token
                        val awsCognitoAuthPlugin = Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                        val mobileClient = awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
                        if (mobileClient != null) {
                            mobileClient.federatedSignIn(
                                "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                                idToken,
                                object : Callback<UserStateDetails?> {
                                    override fun onResult(result: UserStateDetails?) {
                                        println("amplify Success::>")
                                        Log.d("amplify","amplify Success::>")
                                    }
                                    override fun onError(error: Exception?) { // Error method
                                        println("amplify Success::>")
                                        Log.d("amplify","amplify Failure::>")
                                    }
                                })
                        }
                    }
                })
            }
        }
    }
}
