/*
 * Lists theme thumbnails from public Amplify storage under "theme/thumbs", shows them in a
 * two-column grid and downloads a chosen theme into the app's private files directory. onCreate
 * wires the buttons, builds an S3 transfer utility, derives userKey from the stored email and
 * starts getFileFromBucket. That method lists keys on an IO coroutine, collects thumbnail names
 * into photoThumbList, then builds ApplyThemesAdapter on the main thread. The adapter calls back
 * through ThemeClickListener: onClick downloads a theme, onPreview opens ThemePreviewActivity and
 * onCancelClicked cancels S3 downloads or leaves. Back navigation goes through one
 * OnBackPressedCallback, which finishCallback reuses while it is enabled.
 */
package com.lanlato.phonecallerid.them

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageListOptions
import com.bumptech.glide.Glide
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.adapter.ApplyThemesAdapter
import com.lanlato.phonecallerid.databinding.ActivityThemeBinding
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.helper.ThemeClickListener
import com.lanlato.phonecallerid.model.CustomKeyModel
import com.lanlato.phonecallerid.model.ThemeDataClass
import com.lanlato.phonecallerid.networkstatus.ConnectivityStatus
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.lanlato.phonecallerid.utils.UploadUtils
import es.dmoral.toasty.Toasty
import java.io.File
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThemesActivity : AppCompatActivity(), ThemeClickListener {
    private lateinit var sharePreferenceHelper: SharePreferenceHelper
    lateinit var binding: ActivityThemeBinding
    private var transferUtility: TransferUtility? = null
    /**
     * Preference key for the selected theme; the cancel button resets it to an empty string.
     */
    private val THEME = "selectedTheme"
    var themeList = ArrayList<ThemeDataClass>()
    private lateinit var userKey: String
    private var nothing: Int = 11
    lateinit var progress: Dialog
    lateinit var noInternetDialogBuilder: AlertDialog.Builder


    var adapter: ApplyThemesAdapter? = null
    private var photosList: ArrayList<CustomKeyModel>? = null
    /**
     * Shared by reference with the adapter, so names appended by a listing are the ones the grid
     * shows.
     */
    var photoThumbList = ArrayList<CustomKeyModel>()
    private var connectivity: ConnectivityStatus? = null
    private var utility: UploadUtils? = null
    private var vcfFile: File? = null
    private lateinit var noInternetDialog: AlertDialog
    lateinit var preferenceHelper: SharePreferenceHelper


    /**
     * Created enabled. With a "handleBack" extra it starts DashboardActivity with
     * "fromContactBackupActivity" set to "1" and does not call finish; without the extra the
     * activity simply finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (intent.hasExtra("handleBack")) {
                val intent = Intent(this@ThemesActivity, DashboardActivity::class.java)
                intent.putExtra("fromContactBackupActivity", "1")
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Registering with this activity as lifecycle owner lets the dispatcher drop the callback
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        sharePreferenceHelper = SharePreferenceHelper()
        utility = UploadUtils()
        // getTransferUtility must return a non-null value here, otherwise the !! throws and
        // onCreate fails before the grid is set up.
        transferUtility = utility!!.getTransferUtility(this)!!
        initRecyclerView()

        preferenceHelper = SharePreferenceHelper()
        userKey = preferenceHelper.getSharedPreferenceString(
            this,
            "user_email",
            "0"
        ).toString().replace("@gmail.com", "")
        getFileFromBucket(userKey, "theme/thumbs")
    }


    private fun checkInternetConnectivity() {
        connectivity = ConnectivityStatus(this)
        try {
            connectivity!!.observe(this) { isConnected ->
                if (isConnected) {
                    if (RequestHelper.isNetworkConnected(this)) {
                        getFileFromBucket(userKey, "theme/thumbs")
                    }
                    runOnUiThread {
                        if (noInternetDialog.isShowing) {
                            noInternetDialog.dismiss()
                        }
                    }
                }
                if (!isConnected) {
                    runOnUiThread {
                        if (!noInternetDialog.isShowing) {
                            noInternetDialog.show()
                        }
                    }

                }
            }
        } catch (e: java.lang.Exception) {

        }
    }

    private fun internetDialog() {
        noInternetDialogBuilder = AlertDialog.Builder(this@ThemesActivity)
        val dialogView = LayoutInflater.from(this@ThemesActivity)
            .inflate(R.layout.no_network_dialog, null)
        noInternetDialogBuilder.setView(dialogView)
        noInternetDialog = noInternetDialogBuilder.create()
        noInternetDialog.setCancelable(false) // Prevent dialog from closing on touch outside
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val gifImageView: ImageView = dialogView.findViewById(R.id.ic_alert_triangle)
        Glide.with(this@ThemesActivity)
            .asGif()
            .load(R.raw.no_internet_available)
            .into(gifImageView)
        val addBtn: LinearLayout = dialogView.findViewById(R.id.btn_package)

        addBtn.setOnClickListener {
            val networkConnectionAvailable: Boolean =
                RequestHelper.isNetworkConnected(this@ThemesActivity);
            if (networkConnectionAvailable) {
                if (noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
            } else {
                noInternetDialog.dismiss()
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }
        }
    }

    private fun broadcastIntent() {
        getFileFromBucket(userKey, "theme/thumbs")
    }

    private fun initRecyclerView() {

        // The preview button checks two cases in order. With no adapter yet, because no listing
        // has finished, it shows "No data found". With an empty selection it asks the user to pick
        // a theme. Otherwise it passes the theme path and position to ThemePreviewActivity.
        binding!!.btnPreview.setOnClickListener {
            if (adapter != null) {
                val themName = adapter?.selectedTheme
                if (themName!!.length > 0) {
                    val selectedTheme = adapter?.selectedTheme
                    val selectedPosition = adapter?.selectedPosition
                    if (selectedTheme!!.isNotEmpty()) {
                        val intent =
                            Intent(this@ThemesActivity, ThemePreviewActivity::class.java)
                        intent.putExtra("path", selectedTheme)
                        intent.putExtra("selected", selectedPosition)
                        startActivity(intent)
                    }
                } else {
                    Toasty.info(
                        this@ThemesActivity,
                        "Please select at least one theme",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            } else {
                Toasty.error(
                    this@ThemesActivity,
                    "No data found",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }

        }
        binding!!.btnCancel.setOnClickListener {
            sharePreferenceHelper.setSharedPreferenceString(this@ThemesActivity, THEME, "")
        }
        // The on-screen back icon goes through finishCallback, so it behaves like the system back
        // gesture and does nothing while the callback is disabled.
        binding!!.backSettings.setOnClickListener {
            finishCallback()
        }
    }

    /**
     * mkdir creates only the single "Themes" level, which is enough because filesDir itself always
     * exists. vcfFile is only assigned here.
     */
    private fun creatDir() {
        val sdCardDirectory = File(filesDir, "Themes")
        if (!sdCardDirectory.exists()) {
            sdCardDirectory.mkdir()
        }
        vcfFile = File(sdCardDirectory, "themes")
    }


    /**
     * The progress dialog is shown before anything else, and every outcome dismisses it: a
     * successful listing, an exception while building the grid, a listing failure, and a
     * synchronous setup error.
     */
    private fun getFileFromBucket(userID: String, bucketName: String) {

        progress = RequestHelper.progressDialog(this)
        progress.show()
        try {
            photosList = ArrayList<CustomKeyModel>()
            val options = StorageListOptions.builder()
                .accessLevel(StorageAccessLevel.PUBLIC)
                .build()
            creatDir()
            // The coroutine only issues the call. Amplify delivers its results later through the
            // success and failure lambdas, on its own threads.
            CoroutineScope(Dispatchers.IO).launch {
                Amplify.Storage.list(
                    bucketName,
                    options,
                    {
                        // Keys are split on "/", so "theme/thumbs/a.png" yields "a.png". A key
                        // "theme/thumbs/" yields "", which is skipped. A key with fewer than three
                        // segments would throw inside this callback, where the outer catch cannot
                        // reach.
                        for (item in it.items) {
                            // third path segment is the thumbnail file name
                            var thumbnailName =
                                item.key.split("/").toTypedArray()[2]
                            Log.e("item", thumbnailName)
                            if (thumbnailName != "") {
                                photoThumbList.add(CustomKeyModel(thumbnailName))
                            }


                        }
                        // Adapter and view work must run on the main thread. lifecycleScope
                        // cancels this block if the activity is already destroyed when the listing
                        // returns.
                        lifecycleScope.launch(Dispatchers.Main) {
                            try {
                                // A new adapter is built after each listing and given the same
                                // themeList and photoThumbList instances. The activity itself is
                                // passed as the ThemeClickListener that receives clicks.
                                adapter =
                                    ApplyThemesAdapter(
                                        this@ThemesActivity,
                                        themeList,
                                        photoThumbList,
                                        this@ThemesActivity
                                    )
                                // Two columns per row.
                                binding!!.themeRecycler.layoutManager =
                                    GridLayoutManager(this@ThemesActivity,2)
                                binding!!.themeRecycler.adapter = adapter


                                if (progress.isShowing) {
                                    progress.dismiss()
                                }
                            } catch (e: Exception) {
                                if (progress.isShowing) {
                                    progress.dismiss()
                                }
                                Toasty.error(
                                    this@ThemesActivity,
                                    "Your session is expired , Please login again",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }

                        }
                    },
                    {

                        // The listing failed, for example through a network or authorization
                        // error. The dialog is closed on the main thread before the error toast is
                        // shown and the exception is logged.
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }
                            Toasty.error(
                                this@ThemesActivity,
                                "Please check your internet connection",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                            Log.e("MyAmplifyApp", "List failure", it)
                            Log.e("item", it.toString())

                        }
                    }
                )
            }
        } catch (e: java.lang.Exception) {
            // This catch covers only the synchronous part: dialog setup, options, directory
            // creation and the coroutine launch. Errors raised inside the Amplify callbacks never
            // arrive here.
            if (progress.isShowing) {
                progress.dismiss()
            }
            Toasty.error(
                this@ThemesActivity,
                "Please check your internet connection",
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    //Theme Selector Click
    override fun onClick(thumbnailName: String) {
        // The adapter reports the thumbnail name, and that name is also used to find the full
        // theme file.
        downloadFile(thumbnailName)
    }

    // Theme Preview Click
    override fun onPreview(path: String) {
        val intent = Intent(this@ThemesActivity, ThemePreviewActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    /**
     * With a network connection, running downloads are cancelled and the screen stays open.
     * Without one, the screen is left through the back callback.
     */
    override fun onCancelClicked() {
        if (RequestHelper.isNetworkConnected(this)) {
            cancelDownload()
        } else {
            finishCallback()
        }
    }


    private fun cancelDownload() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                // Cancels every download tracked by this TransferUtility instance, not only the
                // current theme. It runs on IO, and any exception it throws there is not caught by
                // the surrounding try.
                transferUtility?.cancelAllWithType(TransferType.DOWNLOAD)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    //theme downloading
    private fun downloadFile(thumbName: String) {
        Log.e("item", "fileName:" + thumbName)
        try {
            val options = StorageDownloadFileOptions.defaultInstance()
            val r = Random()
            val i1: Int = r.nextInt(30) + 1
            val sdCardDirectory = File(filesDir, "Themes")
            if (!sdCardDirectory.exists()) {
                sdCardDirectory.mkdir()
            }
            // A child that begins with the separator still resolves inside the parent, so "a.png"
            // is saved as filesDir/Themes/a.png and overwrites an earlier copy with that name.
            val downloadedFile = File(sdCardDirectory, "${File.separator}${thumbName}")
            // The remote key is the thumbnail name under "theme/" instead of "theme/thumbs/", e.g.
            // "a.png" is fetched from "theme/a.png".
            val path = "theme${File.separator}$thumbName"
            lifecycleScope.launch(Dispatchers.IO) {
                Amplify.Storage.downloadFile(
                    path, downloadedFile, options,
                    {
                        val progress = it.currentBytes / it.totalBytes
                    },
                    {
                        // On success the adapter receives the download result and the whole grid
                        // is redrawn, on the main thread (Amplify answers on its own).
                        runOnUiThread {
                            adapter?.downloadCompleted(true, it)
                            adapter?.notifyDataSetChanged()
                        }
                    },
                    {
                        // On failure the grid is redrawn so the adapter's items are rebound from
                        // its current state, and the user is told to retry.
                        Log.e("MyAmplifyApp", "List failure", it)
                        runOnUiThread {
                            adapter?.notifyDataSetChanged()
                            Toasty.error(
                                this@ThemesActivity,
                                "Theme download failed, please try again",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                )
            }

        } catch (e: java.lang.Exception) {
            // Setup errors here are only printed; the user gets no toast for them.
            val s = "ImageRestoreFragment.getFileFromBucket::$e"
            println(s)
        }
    }


    /**
     * Re-enables custom back handling, so the dashboard or finish path runs again.
     */
    fun enableOnBackPressedCallback() {
        onBackPressedCallback.isEnabled = true
    }

    fun disableOnBackPressedCallback() {
        // While disabled, system back falls through to the dispatcher's default behaviour, and the
        // back icon and offline cancel do nothing.
        onBackPressedCallback.isEnabled = false
    }

    private fun finishCallback() {
        // handleOnBackPressed is called directly, so the enabled check is what keeps a disabled
        // callback from running.
        if (onBackPressedCallback.isEnabled) {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

}
