/*
 * Runs the settings screen: most rows open another activity, and the restore button starts a
 * longer flow that downloads a backed-up vCard file from Amplify Storage and writes its contacts
 * into the device contacts provider. The restore path runs dialogRestore, then fetchUserSession on
 * an IO thread, then downloadFile; when no session is found it goes through sendTokenToAmplify
 * first. Once READ_CONTACTS and WRITE_CONTACTS are both granted, addContacts runs. The user key is
 * the stored user_email preference with "@gmail.com" removed, where "0" means no one is logged in,
 * and it also forms the storage path. The fields vcfFile, vcards, totalContacts, BATCH_SIZE and
 * progress carry state between these steps, so creatDir must run before the file is read or
 * written.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.Manifest
import android.app.Dialog
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.ContactBackupActivity
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.NumberActivity
import com.lanlato.phonecallerid.activity.PremiumActivity
import com.lanlato.phonecallerid.adapter.SelectLanguageAdapter
import com.lanlato.phonecallerid.applocker.SetAppLockActivity
import com.lanlato.phonecallerid.databinding.SettingsLayoutBinding
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.Language
import com.lanlato.phonecallerid.them.ThemesActivity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import ezvcard.Ezvcard
import ezvcard.VCard

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class SettingsFragment : Fragment() {
    /**
     * Local target of the download, always filesDir/backup_contacts/backup_contacts.vcf once
     * creatDir has run; it stays null until then, and downloadFile dereferences it with !!.
     */
    private var vcfFile: File? = null
    private var fileKey = ""
    /**
     * Storage path built as key, separator, key; for the key "user" the downloaded object is
     * "user/user.vcf".
     */
    private var fileKeyuser = ""
    /**
     * Cards parsed from the downloaded file by addContacts; addSingleContact reads them by index.
     */
    private var vcards: List<VCard?>? = null
    private var totalContacts = 0
    /**
     * Operation-count threshold used by addContacts, computed from the contact count by batchSize.
     */
    private var BATCH_SIZE = 0
    private lateinit var courseModalArrayList : ArrayList<Language>
    private lateinit var adapter: SelectLanguageAdapter

    lateinit var binding: SettingsLayoutBinding
    lateinit var preferenceHelper: SharePreferenceHelper
    /**
     * Shared progress dialog; dialogRestore replaces it with a new instance, and every later
     * dismiss in the flow acts on whichever instance is current.
     */
    lateinit var progress: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before the listeners and preference data, because both of those
        // read views from it.
        binding = SettingsLayoutBinding.inflate(layoutInflater, container, false)
        preferenceHelper = SharePreferenceHelper()
        progress = RequestHelper.progressDialog(requireContext())



        btnClickListeners()
        callSharedPrefData()

            (activity as DashboardActivity).binding.inContactMain.mainTopLayout.visibility = View.GONE
            (activity as DashboardActivity).binding.bannerAdLayout.visibility = View.GONE



        return binding.root
    }

    private fun btnClickListeners() {
        binding.applockLayout.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SetAppLockActivity::class.java))
        }
        binding.premiumCard.setOnClickListener {
            startActivity(Intent(requireContext(), PremiumActivity::class.java))
        }
        binding.ppLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), PrivacyPolicyActivity::class.java))
        }
        // Opens the app's store page through the market scheme. If no app handles that scheme, the
        // exception is caught and the click has no visible effect.
        binding.rateusLayout.setOnClickListener {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" +  requireActivity().packageName)
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
        binding.shareLayout.setOnClickListener {
            shareAppLink(requireActivity())
        }
        binding.backupLayout.setOnClickListener {
            startActivity(Intent(requireContext(),ContactBackupActivity::class.java))
        }
        binding.langLayout.setOnClickListener {
            Toasty.info(requireActivity(),"Coming Soon!",Toast.LENGTH_SHORT,true).show()
        }
        // Themes require a login. When logged in, "rout" is stored as 1 before ThemesActivity
        // opens.
        binding.themeLayout.setOnClickListener {
            fileKey = preferenceHelper.getSharedPreferenceString(requireContext(), "user_email","0").toString().replace("@gmail.com","")
            if (fileKey == "0"){
                loginThemeDialog()
            }else{
                preferenceHelper.setSharedPreferenceInt(requireActivity(),"rout",1)
                startActivity(Intent(requireContext(),ThemesActivity::class.java))
            }
        }
        // Without a login the user sees a restore confirmation that leads to the login prompt.
        // With a login, dialogRestore starts the real restore.
        binding.btnRestore.setOnClickListener {

            fileKey = preferenceHelper.getSharedPreferenceString(requireContext(), "user_email","0").toString().replace("@gmail.com","")
            if (fileKey == "0"){
                if (progress.isShowing){
                    progress.dismiss()
                }
                restoreDialog(requireActivity(),false)
            }else{
                dialogRestore()
            }
        }

    }
    /**
     * Shares a plain-text message containing the store link. The raw send intent is resolved
     * first, so a device with no share target gets a toast instead of an empty chooser.
     */
    private fun shareAppLink(context: Context) {
        val appLink = "https://play.google.com/store/apps/details?id=${requireActivity().packageName}"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Checking out this amazing App!\nDownload the app: $appLink")

        val chooserIntent = Intent.createChooser(shareIntent, "Share via")
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooserIntent)
        } else {
            Toast.makeText(context, "No suitable apps installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Login prompt for the themes path. Login opens NumberActivity, and both buttons close the
     * dialog.
     */
    private fun loginThemeDialog(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.login_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(inflate)
        builder.setCancelable(true)
        val btnLogin = inflate.findViewById<Button>(R.id.btn_login)
        val btnCancel = inflate.findViewById<Button>(R.id.btn_later)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        btnLogin.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            val intent = Intent(requireContext(), NumberActivity::class.java)
            requireActivity().startActivity(intent)
        }
        btnCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }


    /**
     * Same prompt as loginThemeDialog, but it stores Constants.fromWhere as "fromSettings" before
     * opening NumberActivity. That lets the login screen tell that it was started from the restore
     * path.
     */
    private fun loginRestoreDialog(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.login_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(inflate)
        builder.setCancelable(true)
        val btnLogin = inflate.findViewById<Button>(R.id.btn_login)
        val btnCancel = inflate.findViewById<Button>(R.id.btn_later)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        btnLogin.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            val intent = Intent(requireActivity(), NumberActivity::class.java)
            preferenceHelper.setSharedPreferenceString(requireContext(),Constants.fromWhere,"fromSettings")
            requireActivity().startActivity(intent)
        }
        btnCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * True only when both read and write contacts permissions are granted; restoring needs both.
     */
    private fun checkPermissionNew(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
        val result1 =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS)
        return (result == PackageManager.PERMISSION_GRANTED) && (result1 == PackageManager.PERMISSION_GRANTED)
    }
    /**
     * Request code 30 is handled in onRequestPermissionsResult. The array order, read then write,
     * is the order that method checks in grantResults.
     */
    private fun requestPermission() {
        val perms = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        requestPermissions(perms, 30)
    }

    /**
     * Blocks the calling thread for up to 10 seconds while Amplify reports the auth session, so it
     * must not run on the main thread; dialogRestore calls it on Dispatchers.IO. It returns true
     * only when the Cognito identity id result is SUCCESS. A failure callback, a timeout or a
     * thrown exception all return false.
     */
    private fun fetchUserSession(): Boolean {
        var fetchSession = false
        // the session arrives on Amplify's thread
        val answered = CountDownLatch(1)
        try {
            Amplify.Auth.fetchAuthSession(
                { result ->
                    val session = result as AWSCognitoAuthSession

                    when (session.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> fetchSession =  true
                        AuthSessionResult.Type.FAILURE -> fetchSession =  false
                        else -> {}
                    }
                    answered.countDown()
                },
                {error -> error.toString(); answered.countDown()}
            )
            // The latch is counted down in both callbacks. A reply after the 10-second wait is
            // ignored, because the method has already returned.
            answered.await(10, TimeUnit.SECONDS)
        } catch (error: Exception) {
            error.printStackTrace()
            fetchSession =  false
        }
        return fetchSession
    }
    /**
     * Used when no Cognito session exists. It takes the current Firebase user's ID token without
     * forcing a refresh and passes it to AWSMobileClient, reached through the Cognito plugin's
     * escape hatch, as a federated sign-in. On success the download starts on the main thread. If
     * there is no Firebase user, the progress dialog is closed and the null-safe chain stops, so
     * nothing else happens.
     */
    private fun sendTokenToAmplify() {
        if (getFirebaseUser() == null && progress.isShowing) {
            progress.dismiss()
        }
        getFirebaseUser()?.getIdToken(false)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val idToken = task.result?.token
                val auth =
                    Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient?
                auth?.federatedSignIn("securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                    idToken,
                    object : Callback<UserStateDetails> {
                        override fun onResult(userStateDetails: UserStateDetails) {
                            creatDir()

                            // downloadFile touches the context and starts the storage call, so it
                            // is moved back to the main thread from the sign-in callback.
                            lifecycleScope.launch(Dispatchers.Main) {
                                downloadFile()
                            }
                        }
                        override fun onError(e: Exception) {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }
                        }
                    })
            } else if (progress.isShowing) {
                progress.dismiss()
            }
        }
    }
    /**
     * Downloads the user's private backup into vcfFile, overwriting any earlier copy. The progress
     * callback is empty. On success, contacts are added on an IO coroutine if permissions are
     * held; otherwise request code 30 is raised and onRequestPermissionsResult continues the flow.
     * On error, the progress dialog closes on the UI thread, and askBackupDialog offers to make a
     * backup only when no local copy of the file exists.
     */
    fun downloadFile() {
        // Sets vcfFile before the !! below; otherwise a direct call would find it null.
        creatDir()
        fileKey = preferenceHelper.getSharedPreferenceString(requireContext(), "user_email","0").toString().replace("@gmail.com","")
        if (fileKey == "0"){
            Toasty.error(requireContext(), "Please login first before proceeding it").show()
            return
        }
        fileKeyuser = fileKey + File.separator + fileKey
        Amplify.Storage.downloadFile(fileKeyuser + ".vcf",
            vcfFile!!,
            StorageDownloadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build(),
            {
            },
            {
                if (checkPermissionNew()) {
                    lifecycle.coroutineScope.launch(Dispatchers.IO) {
                        addContacts()
                    }
                } else {
                    val perms = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                    requestPermissions(perms, 30)
                }
            },
            {
                ThreadUtils.runOnUiThread {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    if (!vcfFile!!.exists()) {
                        askBackupDialog()
                    }
                }
            }
        )
    }
    private fun getFirebaseUser(): FirebaseUser? {
        return FirebaseAuth.getInstance().currentUser
    }
    /**
     * Creates only the single backup_contacts folder under the app's internal files directory and
     * points vcfFile at the fixed file name inside it.
     */
    fun creatDir(){
        val folder = File(requireContext().filesDir, "backup_contacts")
        if (!folder.exists()) {
            folder.mkdir()
        }
        vcfFile = File(folder, "backup_contacts" + ".vcf")
    }
    /**
     * Continues the restore after the system permission prompt. If both permissions are granted
     * and a downloaded file exists, its contacts are added. If they are granted but there is no
     * file yet, dialogRestore starts the download flow. A denial shows an error toast, and an
     * empty result array, which comes from a cancelled prompt, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (vcfFile?.exists() == true) {
                        lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            addContacts()
                        }
                    } else {
                        dialogRestore()
                    }
                } else {
                    Toasty.error(requireContext(), "Permission Dismissed", Toast.LENGTH_SHORT,true)
                        .show()
                }
            }
        }
    }
    /**
     * Parses every card in the downloaded file, then adds three insert operations per contact. The
     * ops are applied to the contacts provider in batches whenever their count passes BATCH_SIZE.
     * A failed batch is cleared and the loop goes on with the remaining contacts, so a partial
     * restore is possible and is reported by the error toast at the end. A file that cannot be
     * read stops the method before anything is written.
     */
    suspend fun addContacts() {
        val ops = ArrayList<ContentProviderOperation>()
        var failed = false
        try {
            vcards = Ezvcard.parse(vcfFile).all()
            totalContacts = vcards!!.size
            // For example, 100 contacts give a threshold of 20. Each contact adds 3 ops, so the
            // first batch is sent after 7 contacts, with 21 ops.
            BATCH_SIZE = batchSize().toInt()
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                if (progress.isShowing) {
                    progress.dismiss()
                }
                Toasty.error(requireContext(), "Unable to read the backup file", Toast.LENGTH_SHORT, true).show()
            }
            return
        }
        for (i in vcards!!.indices) {
            addSingleContact(
                ops,
                i
            )
            // The check happens only after a whole contact has been added. Because of that, a
            // batch never separates a raw-contact insert from the data rows that back-reference
            // it.
            if (ops.size > BATCH_SIZE) {
                try {
                    // The string is the contacts provider authority, the same value as
                    // ContactsContract.AUTHORITY.
                    requireActivity().contentResolver.applyBatch("com.android.contacts", ops)
                    ops.clear()
                } catch (e: RemoteException) {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    failed = true
                    ops.clear()
                    e.printStackTrace()
                } catch (e: OperationApplicationException) {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    failed = true
                    ops.clear()
                    e.printStackTrace()
                }
            }
        }
        // apply the contacts left over from the last, incomplete batch
        if (ops.isNotEmpty()) {
            try {
                requireActivity().contentResolver.applyBatch("com.android.contacts", ops)
                ops.clear()
            } catch (e: RemoteException) {
                failed = true
                e.printStackTrace()
            } catch (e: OperationApplicationException) {
                failed = true
                e.printStackTrace()
            }
        }
        if (progress.isShowing) {
            progress.dismiss()
        }
        // Toasts need the main thread, while this method runs on Dispatchers.IO.
        withContext(Dispatchers.Main) {
            if (failed) {
                Toasty.error(requireContext(), "Some contacts could not be restored", Toast.LENGTH_SHORT, true).show()
            } else {
                Toasty.success(
                    requireContext(),
                    "Contacts Restored Successfully",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }
    /**
     * Appends one contact as three operations: a raw contact with no account type or name, a
     * structured-name row and a phone row. The two data rows point back to the raw contact through
     * its position in ops. For example, if ops holds 6 entries, the raw insert is index 6 and the
     * rows at 7 and 8 refer back to 6, so the provider fills in the new raw contact id inside the
     * same batch.
     */
    private fun addSingleContact(ops: ArrayList<ContentProviderOperation>, i: Int) {
        val rawContactInsertIndex = ops.size
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        ops.add(
            ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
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
                    vcards!![i]!!.formattedName?.value
                )
                .build()
        )
        ops.add(
            ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    (vcards!![i] as VCard).telephoneNumbers.firstOrNull()?.text
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )
    }

    private fun languagesDialog(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.languages_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(inflate)

        val tv1 = inflate.findViewById<TextView>(R.id.tv1)
        val langSearch = inflate.findViewById<ImageView>(R.id.iv3)
        val btnImg = inflate.findViewById<ImageView>(R.id.edt_img)
        val btnBack = inflate.findViewById<ImageView>(R.id.iv2)
        val searchEt = inflate.findViewById<EditText>(R.id.search_et)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.lang_recyclerview)

        val dialog = builder.create()
        langSearch.setOnClickListener {
            searchEt.visibility = View.VISIBLE
            btnImg.visibility = View.VISIBLE
            langSearch.visibility = View.GONE
        }
        btnBack.setOnClickListener {
            tv1.visibility = View.VISIBLE
            searchEt.visibility = View.GONE
            langSearch.visibility = View.VISIBLE
            btnImg.visibility = View.GONE
            dialog.dismiss()
        }
        btnImg.setOnClickListener {
            if (searchEt.text.toString().isEmpty()){
                tv1.visibility = View.VISIBLE
                searchEt.visibility = View.GONE
                langSearch.visibility = View.VISIBLE
                btnImg.visibility = View.GONE
            }else{
                searchEt.setText("")
            }
        }
        searchEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                filter(p0.toString());            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        buildRecyclerView(recyclerView)

        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }
    private fun filter(text: String) {
        val filteredList = ArrayList<Language>()

        for (item in courseModalArrayList) {
            if (item.courseName.lowercase().contains(text.lowercase())) {
                filteredList.add(item)
            }

        }
        if (filteredList.isNotEmpty()) {
            adapter.filterList(filteredList)
        }
    }
    private fun buildRecyclerView(recyclerView: RecyclerView) {
        courseModalArrayList = ArrayList()

        courseModalArrayList.add(Language("Italian",false))
        courseModalArrayList.add(Language("Persian",false))
        courseModalArrayList.add(Language("German",false))
        courseModalArrayList.add(Language("Hindi",false))
        courseModalArrayList.add(Language("Latin",false))
        courseModalArrayList.add(Language("English",false))
        courseModalArrayList.add(Language("Urdu",false))
        courseModalArrayList.add(Language("Mandarin",false))
        courseModalArrayList.add(Language("Spanish",false))
        courseModalArrayList.add(Language("French",false))
        courseModalArrayList.add(Language("Arabic",false))
        courseModalArrayList.add(Language("Bengali",false))
        courseModalArrayList.add(Language("Russian",false))
        courseModalArrayList.add(Language("Chinese",false))

        adapter = SelectLanguageAdapter(courseModalArrayList, requireContext())

        val linearLayoutManager = LinearLayoutManager(requireContext())

        recyclerView.setHasFixedSize(true)

        recyclerView.layoutManager = linearLayoutManager

        recyclerView.adapter = adapter
    }
    /**
     * Picks a threshold by dividing the contact count by a divisor that grows with the count: 1
     * below 5 contacts, 5 up to 1499, 10 up to 2999, 20 up to 3999, and 25 after that. For
     * example, 3 contacts give 3, so the first batch is sent after the second contact, with 6 ops;
     * 2000 contacts give 200. The result is a string that addContacts converts back to an Int.
     */
    private fun batchSize(): String {
      return  if (totalContacts < 5) {
            ((vcards?.size ?: 1) / 1).toString()
        } else if (totalContacts in 5..1499) {
            ((vcards?.size ?: 1) / 5).toString()
        } else if (totalContacts in 1500..2999) {
            ((vcards?.size ?: 1) / 10).toString()
        } else if (totalContacts in 3000..3999) {
            ((vcards?.size ?: 1) / 20).toString()
        } else {
            ((vcards?.size ?: 1) / 25).toString()
        }
    }

    /**
     * Confirmation dialog that starts the logged-in restore. Without permissions it only requests
     * them, and onRequestPermissionsResult brings this dialog back once they are granted and no
     * file has been downloaded yet.
     */
    private fun dialogRestore(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.backup_dialog, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(inflate)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cancel = inflate.findViewById<TextView>(R.id.btn_dialog_cancel)
        val restore = inflate.findViewById<TextView>(R.id.btn_dialog_backup)

        restore.text = getString(R.string.restore)
        inflate.findViewById<TextView>(R.id.txtSblog).text = getString(R.string.restore_contacts)
        inflate.findViewById<TextView>(R.id.maintext).text = getString(R.string.are_you_sure_to_want_restore_your_contacts)
        dialog.show()

        restore.setOnClickListener {

            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (checkPermissionNew()) {
                try {
                    // A new progress dialog replaces the field, so later dismissals in
                    // fetchUserSession, sendTokenToAmplify, downloadFile and addContacts act on
                    // this instance.
                    progress = RequestHelper.progressDialog(requireContext())
                    progress.show()
                    // The login is checked again here because the preference may have changed
                    // since the button click.
                    fileKey = preferenceHelper.getSharedPreferenceString(requireContext(), "user_email","0").toString().replace("@gmail.com","")
                    if (fileKey == "0"){
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        Toasty.error(requireContext(), "Please login first before proceeding it").show()
                        return@setOnClickListener
                    }
                    fileKeyuser = fileKey + File.separator + fileKey
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            // The blocking session check runs off the main thread. An existing
                            // session downloads directly; otherwise the Firebase token is
                            // exchanged first.
                            if (withContext(Dispatchers.IO) { fetchUserSession() }) {
                                downloadFile()
                            } else {
                                sendTokenToAmplify()
                            }
                        } catch (e: Exception) {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }
                            e.message
                        }
                    }
                } catch (e: Exception) {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    e.message
                }
            } else {
                requestPermission()
            }
        }
        cancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows the stored user name, falling back to the guest string, and loads the profile photo.
     * An empty value shows the placeholder view. A value starting with "http" is loaded as a URL.
     * "0" loads the placeholder drawable into the image. Any other value is decoded from Base64
     * into a bitmap.
     */
    private fun callSharedPrefData(){
        binding.name.text = preferenceHelper.getSharedPreferenceString(binding.root.context,"user_name",binding.root.context.resources.getString(
            R.string.guest)).toString()

        val imageurl = preferenceHelper.getSharedPreferenceString(requireActivity(),"userPhoto","").toString()

        if (imageurl.isNotEmpty()){
            if (imageurl.startsWith("http")){
                // The URL is changed by replacing "s96-c" with "s400-c" before loading.
                Glide.with(this).load(imageurl.replace("s96-c","s400-c")).into(binding.imageProfile)
                binding.placeholder.visibility = View.GONE
            }else{
                if (!imageurl.equals("0", ignoreCase = true) && !imageurl.equals("",ignoreCase = true)) {
                    val imageBytes: ByteArray = Base64.decode(imageurl, Base64.DEFAULT)
                    val decodedImage: Bitmap =
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    Glide.with(this).load(decodedImage).into(binding.imageProfile)
                    binding.placeholder.visibility = View.GONE
                }else{
                    Glide.with(this).load(ContextCompat.getDrawable(requireActivity(),R.drawable.profile_placeholder))
                        .into(binding.imageProfile)
                    binding.placeholder.visibility = View.GONE
                }
            }
        }else{
            binding.placeholder.visibility = View.VISIBLE
        }
    }

    /**
     * Shown after a failed download when no local backup file exists. It offers to open
     * ContactBackupActivity, which also finishes the host activity.
     */
    private fun askBackupDialog(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.backup_dialog, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(inflate)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cancel = inflate.findViewById<TextView>(R.id.btn_dialog_cancel)
        val backup = inflate.findViewById<TextView>(R.id.btn_dialog_backup)
        val sblog = inflate.findViewById<TextView>(R.id.txtSblog)
        val maintext = inflate.findViewById<TextView>(R.id.maintext)

        dialog.show()
        sblog.text = requireActivity().resources.getString(R.string.no_contact_found)
        maintext.text = requireActivity().resources.getString(R.string.restore_des)
        backup.setOnClickListener {

            if (dialog.isShowing) {
                dialog.dismiss()
            }
            startActivity(Intent(requireActivity(),ContactBackupActivity::class.java))
            requireActivity().finish()
        }
        cancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Restore confirmation for users who are not logged in. It cannot be dismissed by tapping
     * outside. Confirming opens the themes or restore login prompt depending on isthemes; the
     * settings screen always passes false.
     */
    private fun restoreDialog(context: Context,isthemes:Boolean) {
        val inflate = LayoutInflater.from(binding.root.context).inflate(R.layout.backup_dialog, null)

        val ad = AlertDialog.Builder(binding.root.context)
        ad.setView(inflate)

        val restore = inflate.findViewById<TextView>(R.id.btn_dialog_backup)
        val cancel = inflate.findViewById<TextView>(R.id.btn_dialog_cancel)

        ad.setCancelable(false)
        val dialog = ad.create()

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Widens the dialog window to full width, unlike the other dialogs here.
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        restore.text = getString(R.string.restore)
        inflate.findViewById<TextView>(R.id.txtSblog).text = getString(R.string.restore_contacts)
        inflate.findViewById<TextView>(R.id.maintext).text = getString(R.string.are_you_sure_to_want_restore_your_contacts)
        dialog.show()

        restore.setOnClickListener {
            dialog.dismiss()
            if (isthemes){
                loginThemeDialog()
            }else{
                loginRestoreDialog()
            }
        }
        cancel.setOnClickListener {
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
