/*
 * Lets the signed-in user view and edit their profile record through Amplify's GraphQL API. On
 * creation it reads a login-mode flag from shared preferences and locks either the email or the
 * phone field. It then builds a no-network dialog and observes connectivity; each time the
 * connection is reported up and no image has been picked, it fetches the record by id and fills
 * the form. A picked image comes back through onActivityResult, and Save validates the email,
 * Base64-encodes any picked image, sends an update mutation, caches the returned fields in
 * preferences and opens DashboardActivity.
 */
package com.lanlato.phonecallerid.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.NLUserTable
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ActivityEditProfileScreenBinding
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.networkstatus.ConnectivityStatus
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditProfileScreenBinding
    private lateinit var userId: String
    var userName: String? = null
    var userEmail: String? = null
    var userPhoneNo: String? = null
    var profilePic: String? = null
    private val emailPattern: String = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+"
    private var imageUri: Uri? = null
    /**
     * Set only in onActivityResult after a pick; while true, connectivity callbacks no longer
     * refetch the record, so the picked photo is not overwritten.
     */
    var isfromupload: Boolean = false
    private var preferenceHelper: SharePreferenceHelper? = null
    /**
     * Used only as the preference helper that supplies the record id and stores the cached profile
     * fields.
     */
    private lateinit var setToolbarTitle: SharePreferenceHelper
    private var dialog: Dialog? = null
    /**
     * Compared with "1"; any other value, including the "0" default, takes the non-Google path.
     */
    private lateinit var isLoginWithGoogle: String

    private var noInternetDialogBuilder: AlertDialog.Builder? = null
    private lateinit var noInternetDialog: AlertDialog
    private var connectivity: ConnectivityStatus? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceHelper = SharePreferenceHelper()
        isLoginWithGoogle = preferenceHelper!!.getSharedPreferenceString(
            this, Constants.loginWithGoogle, "0"
        ).toString()
        // Both modes show the phone row. Mode "1" disables the email field; any other mode
        // disables the phone field and also shows the email row.
        if (isLoginWithGoogle == "1") {
            binding.llPhoneNumber.visibility = View.VISIBLE
            binding.etEmailAddress.isClickable = false
            binding.etEmailAddress.isEnabled = false
            binding.etEmailAddress.isFocusable = false
        } else {
            binding.llPhoneNumber.visibility = View.VISIBLE
            binding.llEmail.visibility = View.VISIBLE
            binding.etPhoneNumber.isClickable = false
            binding.etPhoneNumber.isEnabled = false
            binding.etPhoneNumber.isFocusable = false
        }
        initView()
        dialog = RequestHelper.progressDialog(this)
    }

    private fun initView() {
        // Must come before checkInternetConnectivity, because the connectivity observer uses the
        // lateinit noInternetDialog and would throw if it were unset.
        internetDialog()

        setToolbarTitle = SharePreferenceHelper()
        // Google logins key the record by the stored email and others by UserLoginId; "0" is used
        // when the key is absent. userId must be set before the observer calls fetchUserFromQuery
        // with it.
        if (isLoginWithGoogle == "1") {
            userId = setToolbarTitle.getSharedPreferenceString(
                this, "user_email", "0"
            ).toString()
        } else {
            userId = setToolbarTitle.getSharedPreferenceString(
                this, "UserLoginId", "0"
            ).toString()
        }

        checkInternetConnectivity()
        binding.editProfile.setOnClickListener {
            // The picked, cropped image is delivered to onActivityResult.
            ImagePicker.with(this)
                .crop()
                .compress(1024).maxResultSize(1080, 1080)
                .start()
        }

        binding.btnProfileSave.setOnClickListener {
            updateUser()
        }

        binding.btnProfileCancel.setOnClickListener {
            finish()
        }

        binding.editBackBtn.setOnClickListener {
            finish()
        }
    }

    private fun internetDialog() {
        noInternetDialogBuilder = AlertDialog.Builder(this)
        val layoutInflater = LayoutInflater.from(this)
        val dialogView = layoutInflater.inflate(R.layout.no_network_dialog, null)
        noInternetDialogBuilder?.setView(dialogView)

        noInternetDialog = noInternetDialogBuilder?.create()!!
        noInternetDialog.setCancelable(false)
        // A transparent window background leaves only the inflated layout visible.
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val imageView = dialogView.findViewById<ImageView>(R.id.ic_alert_triangle)
        Glide.with(this).asGif().load(R.raw.no_internet_available).into(imageView)
        val mLayout = dialogView.findViewById<LinearLayout>(R.id.btn_package)
        // The dialog is not cancelable. This retry button closes it when a network is present;
        // otherwise it dismisses and immediately reshows it, so the dialog stays up.
        mLayout.setOnClickListener {
            if (RequestHelper.isNetworkConnected(this)) {
                noInternetDialog.dismiss()
            } else {
                noInternetDialog.dismiss()
                if (!noInternetDialog.isShowing) noInternetDialog.show()
            }
        }
    }

    private fun updateUser() {
        val name = binding.etUserName.text.toString().trim()
        val emailAddress = binding.etEmailAddress.text.toString().trim()
        val phoneNo = binding.etPhoneNumber.text.toString().trim()
        // imageUri is non-null only after a pick. The Uri string stored in onActivityResult is
        // then replaced by Base64 JPEG data. Without a pick, profilePic keeps the fetched value, a
        // URL or Base64, so the existing photo is sent back unchanged.
        imageUri?.let {
            profilePic = encode(it)
        }

        // An empty email is allowed. A non-empty email that fails the pattern shows an error and
        // returns before any request is sent.
        if (emailAddress.isNotEmpty() && !emailAddress.matches(emailPattern.toRegex())) {
            binding.etEmailAddress.error = getString(R.string.email_validate)
            binding.etEmailAddress.requestFocus()
            return
        }

        amplifyUserUpdate(name, emailAddress, phoneNo, profilePic)
    }

    /**
     * Decodes the full image, recompresses it as JPEG at quality 30 and Base64-encodes the bytes.
     * If the stream cannot be decoded, the !! throws here, before any request is made.
     */
    private fun encode(imageUri: Uri): String {
        val bitmap = contentResolver.openInputStream(imageUri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, null)
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
        val imageByteArray: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT)
    }

    private fun amplifyUserUpdate(
        userName: String,
        email: String,
        phoneNo: String,
        profilePic: String?
    ) {
        try {
            // When no network is detected, the method does nothing: no progress dialog and no
            // message.
            if (RequestHelper.isNetworkConnected(this)) {
                runOnUiThread(Runnable {
                    showProgress(dialog!!)
                })
                // The id is read again from preferences so the mutation targets the currently
                // stored record.
                if (isLoginWithGoogle == "1") {
                    userId = setToolbarTitle.getSharedPreferenceString(
                        this, "user_email", "0"
                    ).toString()
                } else {
                    userId = setToolbarTitle.getSharedPreferenceString(
                        this, "UserLoginId", "0"
                    ).toString()
                }
                // Every field is sent, including empty strings, so a cleared field is written as
                // empty.
                val updatedUser = NLUserTable.Builder()
                    .id(userId)
                    .userName(userName)
                    .userEmailAddress(email)
                    .userPhoneNo(phoneNo)
                    .profilePicture(profilePic)
                    .build()

                // UI work in these callbacks is posted with runOnUiThread.
                Amplify.API.query(ModelMutation.update(updatedUser), { response ->
                    if (response.hasData()) {
                        setToolbarTitle.setSharedPreferenceString(
                            this, "user_name",
                            response.data.userName
                        )

                        setToolbarTitle.setSharedPreferenceString(
                            this,
                            "user_email", response.data.userEmailAddress.orEmpty().ifEmpty { response.data.id }
                        )

                        setToolbarTitle.setSharedPreferenceString(
                            this, "phoneNo",
                            response.data.userPhoneNo
                        )

                        setToolbarTitle.setSharedPreferenceString(
                            this, "userPhoto",
                            response.data.profilePicture
                        )

                    }
                    runOnUiThread(Runnable {
                        dissmissProgress(dialog!!)

                    })
                    // Runs for any response, with or without data; only the error callback keeps
                    // the user on this screen.
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()
                }, { error ->
                    runOnUiThread(Runnable {
                        dissmissProgress(dialog!!)

                    })
                })
            }
        } catch (e: Exception) {
            runOnUiThread(Runnable {
                dissmissProgress(dialog!!)

            })
        }

    }

    /**
     * Both helpers check isShowing first, so repeated calls do nothing extra.
     */
    private fun dissmissProgress(dialog: Dialog) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun showProgress(dialog: Dialog) {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Each emitted value is handled independently. On true, the record is refetched unless a photo
     * was picked, and the no-network dialog is closed; on false, a toast is shown and the dialog
     * is opened. Any exception from registering the observer is swallowed.
     */
    private fun checkInternetConnectivity() {
        connectivity = ConnectivityStatus(this)
        try {
            connectivity!!.observe(this, Observer { isConnected ->
                if (isConnected) {
                    // The emitted value is confirmed with a second network check before fetching.
                    if (RequestHelper.isNetworkConnected(this)) {
                        if (!isfromupload) {
                            fetchUserFromQuery(userId)
                        }
                    }
                    runOnUiThread {
                        if (noInternetDialog.isShowing) {
                            noInternetDialog.dismiss()
                        }
                    }
                } else {
                    Toasty.error(
                        this,
                        "Your Internet is not stable, Try Again Later", Toasty.LENGTH_SHORT, true
                    ).show()
                }
                if (!isConnected) {
                    runOnUiThread {
                        if (!noInternetDialog.isShowing) {
                            noInternetDialog.show()
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Shows progress and then queries the record by id; any exception while starting the query is
     * ignored.
     */
    private fun fetchUserFromQuery(userId: String) {
        dialog?.let { if (!it.isShowing) it.show() }
        try {
            Amplify.API.query(ModelQuery.get(NLUserTable::class.java, userId), { response ->
                if (dialog!!.isShowing) dialog!!.dismiss()
                if (response.hasData()) {
                    userName = response.data?.userName
                    userEmail = response.data?.userEmailAddress
                    if (isLoginWithGoogle == "1") {
                        userPhoneNo = response.data?.userPhoneNo
                    } else {
                        // For non-Google logins, the phone number shown is the record id.
                        userPhoneNo = response.data?.id!!
                    }
                    // A missing picture throws NullPointerException at the !!, which is caught, so
                    // profilePic keeps its previous value and the preference is not written.
                    try {
                        profilePic = response.data?.profilePicture!!
                        setToolbarTitle.setSharedPreferenceString(this, "userPhoto", profilePic)
                    } catch (e: IOException) {
                    } catch (e: NullPointerException) {
                    }

                }
                // Form updates run on the main thread and are tied to the activity lifecycle. They
                // also run when the response has no data, reusing whatever values the fields
                // already held.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.etUserName.setText(userName)
                    binding.etUserName.setSelection(
                        binding.etUserName.text.length
                    )
                    binding.etPhoneNumber.setText(userPhoneNo)
                    binding.etEmailAddress.setText(userEmail)
                    if (!profilePic.isNullOrEmpty()) {
                        // Values starting with "http" are treated as remote URLs; the replace only
                        // changes URLs that contain "s96-c". All other values are treated as
                        // Base64 from encode.
                        if (profilePic!!.startsWith("http")) {

                            // Load a larger size of the remote profile photo
                            Glide.with(this@EditProfileActivity)
                                .load(profilePic!!.replace("s96-c", "s400-c"))
                                .error(
                                    R.drawable.ic_user_gray
                                ).into(binding.profileImg)
                        } else {
                            val decodedString: ByteArray =
                                Base64.decode(profilePic, Base64.DEFAULT)
                            val originalBitmap =
                                BitmapFactory.decodeByteArray(
                                    decodedString, 0,
                                    decodedString.size
                                )
                            // After a pick, the method returns here so the stored image does not
                            // replace the preview; the profile view's visibility is then left as
                            // it was.
                            if (isfromupload) {
                                return@launch
                            }
                            binding.profileImg.setImageBitmap(
                                originalBitmap
                            )
                        }
                        // The profile view is hidden when a picture exists and shown otherwise.
                        binding.profile.visibility = View.GONE
                    } else {
                        binding.profile.visibility = View.VISIBLE
                    }


                }

            }, { error ->
                dialog?.dismiss()
            })
        } catch (e: Exception) {
        }

    }

    /**
     * Any RESULT_OK result with a data Uri is taken as the picked image, whatever the requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            imageUri = data?.data
            imageUri?.let {
                binding.profileImg.setImageURI(imageUri)
                // Holds the Uri string only until updateUser replaces it with the encoded image.
                profilePic = imageUri.toString()
                isfromupload = true
            }
        }
    }

}
