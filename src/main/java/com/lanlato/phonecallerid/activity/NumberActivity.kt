/*
 * Collects a phone number and country for an OTP screen, and runs Google and Facebook sign-in that
 * ends in an Amplify user record and a jump to the screen named by the stored fromWhere value.
 * Social sign-in is a chain of asynchronous steps: provider login, Firebase credential sign-in, a
 * Firebase ID token, AWSMobileClient federated sign-in, then fetchUserList. fetchUserList reads or
 * creates the NLUserTable row, copies its fields into shared preferences and routes on. The fields
 * dialog, comeFromWhere, preferenceHelper and the person* values are shared across these
 * callbacks. A connectivity observer keeps isConnected current and shows a blocking no-internet
 * dialog, and a UserLoginId of "0" means no finished login.
 */
package com.lanlato.phonecallerid.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.NLUserTable
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.application.ApplicationClass
import com.lanlato.phonecallerid.commonhelper.PhoneNumberFormatter
import com.lanlato.phonecallerid.composeviews.getHelper
import com.lanlato.phonecallerid.databinding.ActivityNumberBinding
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.countrypicker.Country
import com.lanlato.phonecallerid.networkstatus.ConnectivityStatus
import com.lanlato.phonecallerid.sociallogin.GoogleHelper
import com.lanlato.phonecallerid.sociallogin.GoogleListener
import com.lanlato.phonecallerid.them.ThemesActivity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException

/**
 * Implements GoogleListener so the GoogleHelper built in initView can report Google sign-in
 * outcomes back to this activity.
 */
class NumberActivity : AppCompatActivity(), GoogleListener {
    lateinit var binding: ActivityNumberBinding

    /**
     * Set by the connectivity observer, and the Google button refuses to start while it is false.
     * It starts false, so a tap before the first connectivity callback shows the unstable-internet
     * toast.
     */
    private var isConnected = false
    private lateinit var mAuth: FirebaseAuth
    /**
     * Progress dialog shared by every sign-in path. It is created in initProgress, replaced by a
     * fresh one on each Facebook tap, and dismissed by whichever callback ends the chain.
     */
    private var dialog: Dialog? = null
    /**
     * Receives Facebook login results through onActivityResult. The Facebook click handler swaps
     * in a new instance and registers its callback on that instance.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Holds the last Firebase ID token that setToken or setToken_ passed on to Cognito.
     */
    private lateinit var userToken: String
    /**
     * Drawable id of the chosen country's flag, or 0 when getIdentifier finds no drawable of that
     * name.
     */
    var resourceId = 0
    private var mCountries: List<Country>? = null
    private var mGoogleHelper: GoogleHelper? = null
    private var firebaseUser: FirebaseUser? = null
    /**
     * Request code that onActivityResult routes to GoogleHelper. Every other code goes to the
     * Facebook callbackManager.
     */
    private val RC_SIGN_IN = 100
    /**
     * personName, personEmail and personPhoto are filled only from the Facebook Graph response and
     * are read in awsCognitoRequest. Because they are lateinit, they must be assigned before that
     * callback runs.
     */
    private lateinit var personName: String
    private lateinit var personEmail: String
    private var personId: String?=null
    private lateinit var personPhoto: String
    private lateinit var preferenceHelper: SharePreferenceHelper
    /**
     * Value of the stored fromWhere preference, read in initView. It selects the screen opened
     * after login, and an empty or unrecognised value leads to the settings screen in
     * ProfileActivity.
     */
    lateinit var comeFromWhere: String
    private var navController: NavController? = null
    lateinit var noInternetDialogBuilder: AlertDialog.Builder
    private lateinit var noInternetDialog: AlertDialog
    private var connectivity: ConnectivityStatus? = null
    /**
     * These stay empty until the country picker returns. navigateToFragment treats an empty code
     * as no country chosen.
     */
    var intentCountryName = ""
    var intentCountryCode = ""
    var intentCountryFlag = ""
    lateinit var flag: String

    /**
     * Receives the picked country's flag name and is used only to build the number field's hint.
     */
    private val phoneNumberFormatter = PhoneNumberFormatter()


    /**
     * Listeners are attached before initView sets preferenceHelper, comeFromWhere and mAuth. This
     * works only because their handlers run after onCreate returns. initView also builds
     * noInternetDialog, which later connectivity callbacks read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(544)

        handleClickListener()
        checkInternetConnectivity()
        initView()
        initProgress()
        handleClick()

    }
    /**
     * The picker row and the country name field both open CountryPicker through the same launcher,
     * so either tap lands in the same result handler.
     */
    private fun handleClick() {
        binding.layoutCountryPicker.setOnClickListener(View.OnClickListener {
            val intent= Intent(this@NumberActivity,CountryPicker::class.java)
            someActivityResultLauncher.launch(intent)
        })
        binding.edCountryName.setOnClickListener {
            val intent= Intent(this@NumberActivity,CountryPicker::class.java)
            someActivityResultLauncher.launch(intent)

        }
    }

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * constructed, before it is started, which registerForActivityResult requires. On RESULT_OK
     * the handler saves the code and name to preferences, marks the flag as set on the
     * application, updates the hint and shows the flag. Any other result changes nothing.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // A missing extra becomes the text "null" rather than an empty string, because
            // toString is called on a nullable value. Such a code therefore passes the empty check
            // in navigateToFragment.
            intentCountryCode = data?.getStringExtra("countryCode").toString()
            intentCountryFlag = data?.getStringExtra("countryFlag").toString()
            intentCountryName = data?.getStringExtra("countryName").toString()
            getHelper().setSharedPreferenceString(this, "countryCode", intentCountryCode)
            getHelper().setSharedPreferenceString(this, "countryName", intentCountryName)
            ApplicationClass.getInstance()?.isFlagset = true
            phoneNumberFormatter.setCountryCode(intentCountryFlag.toString())
            binding.edNumber.setHint(phoneNumberFormatter.getFormattedHint())
            binding.edCountryName.setText(intentCountryName)
            // getIdentifier looks the flag string up as a drawable name in this package and
            // returns 0 when no drawable has that name.
            resourceId = resources.getIdentifier(intentCountryFlag, "drawable", packageName)
            binding.countryFlag.setImageResource(resourceId)
        }
    }
    /**
     * Wires the SMS, Google and Facebook buttons. The Google handler starts a new Google sign-in
     * only while UserLoginId still holds the default "0". A stored id means a finished login, so
     * the handler routes on from saved preferences without any network call.
     */
    private fun handleClickListener() {
        binding.btnSendSms.setOnClickListener {
            navigateToFragment()
        }
        binding.btnGoogle.setOnClickListener {
            if (isConnected) {
                // This local helper shadows the field. Both only read and write shared
                // preferences.
                val preferenceHelper = SharePreferenceHelper()
                val userLoginId: String? = preferenceHelper.getSharedPreferenceString(this, "UserLoginId", "0")
                if (userLoginId == "0") {
                    chechUserisLogin()
                } else {
                    runOnUiThread {

                        val bundle = Bundle()
                        bundle.putString(
                            "GUSERNAME",
                            preferenceHelper.getSharedPreferenceString(this, "user_name", "0")
                        )
                        bundle.putString(
                            "GEMAIL",
                            preferenceHelper.getSharedPreferenceString(this, "user_email", "0")
                        )
                        bundle.putString("GPHOTO", preferenceHelper.getSharedPreferenceString(this, "userPhoto", "0"))
                        bundle.putString("OTP_SCREEN", "LOGIN")

                        // Routes by comeFromWhere. fromContactList opens ProfileActivity on
                        // contacts, fromThemes opens ThemesActivity, and fromContactBackupActivity
                        // opens ContactBackupActivity. fromSettings or any other value opens
                        // ProfileActivity on settings. fetchUserList repeats the same chain.
                        if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromContactList") {
                            navigateToHomeActivity("openContactsFragment")
                        } else {
                            if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromThemes") {
                                navigateToThemeActivity()
                            } else {
                                if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromContactBackupActivity") {
                                    navigateToContactBackupActivity()
                                } else {
                                    if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromSettings") {
                                        navigateToHomeActivity("openSettingsFragment")
                                    } else {
                                        // Only this fallback writes Constants.loginWithGoogle
                                        // before navigating, and navigateToHomeActivity then
                                        // writes the "loginWithGoogle" key as well.
                                        this@NumberActivity.preferenceHelper.setSharedPreferenceString(this, Constants.loginWithGoogle, "1")
                                        navigateToHomeActivity("openSettingsFragment")
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                Toasty.error(
                    this@NumberActivity,
                    "Your Internet is not stable, Try Again Later",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
        // Runs the Facebook chain: show progress, open the Facebook login, and on success fetch
        // the profile with GraphLoginRequest. A cancel or an error only closes the dialog.
        binding.btnFacebook.setOnClickListener {
            // A new progress dialog replaces the one from initProgress on every tap.
            dialog = RequestHelper.progressDialog(this)
            if (!dialog!!.isShowing) {
                dialog?.show()
            }
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("email", "public_profile"))
            // onActivityResult forwards results to whatever manager the field holds at that
            // moment. So this instance has to be created and registered before the Facebook login
            // screen returns its result.
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    GraphLoginRequest(loginResult.accessToken)
                }

                override fun onCancel() {
                    if (dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                }

                override fun onError(exception: FacebookException) {
                    if (dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                }
            })
        }

    }


    /**
     * Creates the progress dialog that the Google path shows and dismisses. It is not shown here.
     */
    private fun initProgress() {

        dialog = RequestHelper.progressDialog(this)


    }

    /**
     * Reads comeFromWhere, gets the FirebaseAuth instance and strips leading zeros from the number
     * field. It then wires the policy, terms and back buttons and, last, builds noInternetDialog.
     */
    private fun initView() {

        // The activity serves as both the context and the GoogleListener given to the helper.
        mGoogleHelper = GoogleHelper(this@NumberActivity, this, null)
        checkInternetConnectivity()
        preferenceHelper = SharePreferenceHelper()
        comeFromWhere = preferenceHelper.getSharedPreferenceString(this, Constants.fromWhere, "").toString()
        try {
            mAuth = FirebaseAuth.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Removes one leading 0 per pass. setText fires this watcher again, so a pasted 007
            // becomes 07 and then 7, with a toast on each removal. A number without a leading 0 is
            // left alone.
            override fun afterTextChanged(s: Editable?) {
                // A leading zero is stripped from the number
                if (binding.edNumber.text.toString().length != 0) {
                    if (binding.edNumber.text.toString().startsWith("0")) {
                        binding.edNumber.setText(
                            binding.edNumber.text.toString().substring(1, binding.edNumber.text.length)
                        )
                        // Puts the cursor before the first remaining digit after the cut.
                        binding.edNumber.setSelection(0)
                        binding.edNumber.requestFocus()
                        binding.edNumber.setCursorVisible(true)
                        Toast.makeText(this@NumberActivity, resources.getString(R.string.you_are_not_allowed_to_enter_zero), Toast.LENGTH_LONG).show()
                    }
                }
            }
        });

        // The policy and terms links both open PrivacyPolicyActivity, but only when CommonMethod
        // reports a network. Otherwise a message is shown instead.
        binding.txtPrivacypolicy.setOnClickListener {
            if (CommonMethod.isNetworkAvailable(this@NumberActivity)) {
                val intent=Intent(this,PrivacyPolicyActivity::class.java)
                startActivity(intent)
            } else {
                RequestHelper.showMessage("Please check your internet connection",this)
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.txtTermCondition.setOnClickListener {
            if (CommonMethod.isNetworkAvailable(this)) {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            } else {
                RequestHelper.showMessage("Please check your internet connection",this)
            }
        }

        // Must run before any connectivity callback, because the observer shows and dismisses
        // noInternetDialog, which is lateinit and created only here.
        internetDialog()

    }

    /**
     * Each navigate method clears the fromWhere preference so a later visit reads an empty target.
     * It then marks loginWithGoogle as "1", starts the target and finishes this activity so back
     * does not return to the login screen. This one passes the fragment to open as the
     * afterLoginContactList extra.
     */
    private fun navigateToHomeActivity(openFragment: String) {

        preferenceHelper.setSharedPreferenceString(this, "fromWhere", "")
        preferenceHelper.setSharedPreferenceString(this, "loginWithGoogle", "1")

        startActivity(
            Intent(this, ProfileActivity::class.java)
                .putExtra("afterLoginContactList", openFragment)
        )

        finish()
    }

    /**
     * Clears the same values as navigateToHomeActivity, but through the Constants keys, then opens
     * ThemesActivity with handleBack set to login.
     */
    private fun navigateToThemeActivity() {
        preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "")
        preferenceHelper.setSharedPreferenceString(this, Constants.loginWithGoogle, "1")

        startActivity(Intent(this,ThemesActivity::class.java).putExtra("handleBack","login"))
        finish()
    }
    private fun navigateToContactBackupActivity() {
        preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "")
        preferenceHelper.setSharedPreferenceString(this, Constants.loginWithGoogle, "1")

        startActivity(Intent(this,ContactBackupActivity::class.java))
        finish()
    }

    /**
     * Requires a picked country first, then a non-blank number, and sends the trimmed number and
     * the picked code to OtpScreenActivity. For example, input " 3001234567 " is sent as phoneNo
     * 3001234567. This activity stays open, so back from the OTP screen returns here.
     */
    private fun navigateToFragment() {
        val phoneNumber = binding.edNumber.text.toString().trim()
        if (intentCountryCode == "") {
            RequestHelper.showMessage(
                getString(R.string.country_code_require),
                this@NumberActivity
            )
        } else {
            if (phoneNumber.isEmpty()) {
                binding.edNumber.error = getString(R.string.require_phone_no)
                binding.edNumber.requestFocus()
            } else {
                if (phoneNumber.isNotEmpty()
                ) {
                    val intent = Intent(this, OtpScreenActivity::class.java)
                    intent.putExtra("phoneNo", phoneNumber)
                    intent.putExtra("countryCode", intentCountryCode)
                    startActivity(intent)
                } else {
                    binding.edNumber.error = "Please enter valid number"
                    binding.edNumber.requestFocus()
                }
            }
        }


    }

    /**
     * Accepts an optional + with 1 to 3 digits, then groups of 3, 3 and 4 digits that may be
     * separated by spaces, dashes, dots or parentheses, and an optional x extension. For example,
     * +1 (555) 123-4567 matches, while 5551234 fails because it has only two groups.
     */
    private fun isValidPhoneNumber(phone: String): Boolean {
        val pattern = Pattern.compile("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$")
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }


    /**
     * Dispatches provider results: RC_SIGN_IN goes to GoogleHelper when it exists, and every other
     * request code goes to the current Facebook callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            if (mGoogleHelper != null)
                mGoogleHelper!!.onActivityResult(requestCode, resultCode, data)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Asks the Graph API for the logged-in user's profile with a 1080 by 1080 picture. It copies
     * email, name and picture URL into the fields, then hands the token to Firebase. A JSON error
     * closes the dialog and ends the chain, and a null token skips the Firebase step.
     */
    fun GraphLoginRequest(accessToken: AccessToken?) {

        val request = GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject, response ->
            try {
                if (jsonObject!!.has("email")) {
                    personEmail = jsonObject.getString("email")
                }
                if (jsonObject.has("name")) {
                    personName = jsonObject.getString("name")
                }
                if (jsonObject.has("picture")) {
                    // The picture URL arrives nested as picture.data.url.
                    personPhoto = jsonObject.getJSONObject("picture").getJSONObject("data").getString("url")

                }
                if (accessToken != null)
                    handleFacebookAccessToken(accessToken)
            } catch (e: JSONException) {
                e.printStackTrace()
                dialog!!.dismiss()
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "id,email,gender,name,picture.width(1080).height(1080)")
        request.parameters = parameters
        request.executeAsync()
    }


    /**
     * Exchanges the Facebook token for a Firebase credential. On success the signed-in Firebase
     * user goes to setToken. On failure the only results are a log line and a toast.
     */
    private fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d("TAG", "signInWithCredential:success")
                    val currentUser = mAuth.currentUser
                    if (currentUser != null)
                        setToken(currentUser, "Facebook")
                } else { // If sign in fails, display a message to the user.
                    Log.w("TAG", "signInWithCredential:failure", task.exception)
                    Toast.makeText(
                        this@NumberActivity, "Authentication failed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * getIdToken(true) makes Firebase fetch a fresh ID token rather than reuse a cached one. That
     * token becomes the credential for Cognito federated sign-in.
     */
    private fun setToken(user: FirebaseUser, initiator: String) {
        val idToken = user.getIdToken(true)
        idToken.addOnSuccessListener {
            userToken = it.token.toString()
            awsCognitoRequest(user, userToken, initiator)
            Log.d("initiator_token", "$initiator: token received")
        }

    }

    /**
     * Same as setToken, but getIdToken(false) lets Firebase return its cached token while it is
     * still valid.
     */
    private fun setToken_(user: FirebaseUser, initiator: String) {
        val idToken = user.getIdToken(false)
        idToken.addOnSuccessListener {
            userToken = it.token.toString()
            awsCognitoRequest(user, userToken, initiator)
            Log.d("initiator_token", "$initiator: token received")
        }
    }

    /**
     * Reaches the AWSMobileClient behind the Amplify Cognito plugin through its escape hatch and
     * federates the Firebase token with it. On success, fetchUserList gets the Facebook email as
     * both the record id and the stored login id. Errors close the dialog, and a null escape hatch
     * does nothing.
     */
    private fun awsCognitoRequest(user: FirebaseUser, userToken: String, initiator: String) {

        val plugin: AuthPlugin<*> = Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
        val awsMobileClient: AWSMobileClient? = plugin.escapeHatch as AWSMobileClient?
        if (awsMobileClient != null) {
            awsMobileClient.federatedSignIn(
                "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", userToken,
                object : Callback<UserStateDetails?> {
                    override fun onResult(userStateDetails: UserStateDetails?) {
                        fetchUserList(personEmail,personName, personPhoto, personEmail,personEmail)
                    }

                    override fun onError(e: Exception) {
                        Log.e("mmm", "sign-in error", e)
                        if (dialog != null)
                            dialog?.dismiss()
                    }
                }
            )
        }


    }

    /**
     * Entry point for a successful Google sign-in from GoogleHelper. The account carries the ID
     * token used for the Firebase step.
     */
    override fun onGoogleAuthSignIn(authToken: String?, account: GoogleSignInAccount) {
        getUserProfileGoogle(account)
    }

    /**
     * Observes ConnectivityStatus for this activity's lifecycle. A connected event sets
     * isConnected only when RequestHelper also sees a network, then hides the no-internet dialog.
     * A lost event clears isConnected and shows a toast and the dialog. The catch covers only the
     * registration, not later callbacks.
     */
    private fun checkInternetConnectivity() {
        connectivity = ConnectivityStatus(this)

        try {
            connectivity?.observe(this@NumberActivity as LifecycleOwner) { isConnected ->

                if (isConnected) {

                    if (RequestHelper.isNetworkConnected(this)) {
                        this.isConnected = true
                    }
                    // Dialog work is posted to the UI thread.
                    ThreadUtils.runOnUiThread {

                        if (noInternetDialog.isShowing)
                            noInternetDialog.dismiss()
                    }

                } else {
                    this.isConnected = false
                    Toasty.error(this, "Your Internet is not stable, Try Again Later", Toast.LENGTH_SHORT, true)
                        .show()
                }
                if (!isConnected) {
                    ThreadUtils.runOnUiThread {
                        if (!noInternetDialog.isShowing) {
                            noInternetDialog.show()
                        }

                    }
                }

            }
        } catch (e: Exception) {

        }

    }


    /**
     * Performs a separate one-off check through ConnectivityManager that needs an active network
     * which is both available and connected. Any exception counts as offline. It shares its name
     * with the isConnected field but never reads or writes it.
     */
    fun isConnected(): Boolean {
        return try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val info = cm.activeNetworkInfo

            info != null && info.isAvailable && info.isConnected
        } catch (e: Exception) {

            Log.e("Connectivity Exception", e.message!!)
            false
        }


    }

    /**
     * Builds the non-cancelable no-internet dialog with a transparent window and an animated GIF.
     * Its retry button closes the dialog once a network is back. Otherwise it closes and reopens
     * the dialog, so the user cannot get past it while offline.
     */
    private fun internetDialog() {

        noInternetDialogBuilder = AlertDialog.Builder(this@NumberActivity)

        val inflater = LayoutInflater.from(this@NumberActivity)
        val view = inflater.inflate(R.layout.no_network_dialog, null)
        noInternetDialogBuilder.setView(view)
        noInternetDialog = noInternetDialogBuilder.create()
        noInternetDialog.setCancelable(false)
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val gifImageView = view.findViewById<ImageView>(R.id.ic_alert_triangle)

        Glide.with(this).asGif().load(R.raw.no_internet_available).into(gifImageView)

        val buyPackage = view.findViewById<LinearLayout>(R.id.btn_package)

        buyPackage.setOnClickListener {


            val isInternetConnected = RequestHelper.isNetworkConnected(this)
            if (isInternetConnected) {
                this.noInternetDialog.dismiss()


            } else {
                this.noInternetDialog.dismiss()

                if (!noInternetDialog.isShowing)
                    noInternetDialog.show()
            }
        }

    }

    /**
     * Closes the progress dialog when Google sign-in fails or is cancelled, and the user stays on
     * this screen.
     */
    override fun onGoogleAuthSignInFailed(errorMessage: String?) {
        if (dialog != null)
            dialog!!.dismiss()
        println("errorMessage::>>Sign In Cancelled.$errorMessage")
    }

    /**
     * Signs out of Google with default options when GoogleHelper reports a sign-out.
     */
    override fun onGoogleAuthSignOut() {
        disconnectFromGoogle()

    }

    override fun onPause() {
        super.onPause()
        if (mGoogleHelper != null) mGoogleHelper!!.onPause()
    }

    private fun disconnectFromGoogle() {
        val options =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build()
        val client = GoogleSignIn.getClient(this, options)
        client.signOut()
    }

    /**
     * Runs the Google chain: Firebase sign-in with the account's ID token, then the cached
     * Firebase ID token, then Cognito federated sign-in. It ends in fetchUserList with the email
     * as id and login id. The account's name, email and ID token must be non-null because !!
     * throws otherwise, and a missing photo becomes an empty string. These locals shadow the
     * person* fields, which this path leaves unset.
     */
    private fun getUserProfileGoogle(acct: GoogleSignInAccount?) {
        if (dialog != null)
            dialog!!.show()

        if (acct != null) {
            val personName = acct.displayName!!
            val personEmail = acct.email!!
            var personPhoto = ""
            if (acct.photoUrl != null)
                personPhoto = acct.photoUrl.toString()

            val idToken = acct.idToken!!
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val currentUser = mAuth.currentUser!!
                        // getIdToken(false) lets Firebase reuse a cached token, whereas the
                        // Facebook path forces a refresh through setToken.
                        currentUser.getIdToken(false).addOnCompleteListener { task1 ->
                            val idToken = task1.result!!.token!!
                            Log.d("TAGToken", "token length: ${idToken.length}")
                            try {
                                if (task1.result!!.token.toString() != null) {
                                    val plugin: AuthPlugin<*> =
                                        Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
                                    val awsMobileClient: AWSMobileClient? = plugin.escapeHatch as AWSMobileClient?
                                    if (awsMobileClient != null) {
                                        awsMobileClient.federatedSignIn("securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", task1.result!!.token.toString(),
                                            object : Callback<UserStateDetails?> {
                                                override fun onResult(userStateDetails: UserStateDetails?) {
                                                    fetchUserList(personEmail, personName, personPhoto, personEmail, personEmail)
                                                }

                                                override fun onError(e: java.lang.Exception) {
                                                    if (dialog != null) {
                                                        if (dialog!!.isShowing) {
                                                            dialog!!.dismiss()
                                                        }
                                                    }
                                                    Log.e("mmm", "sign-in error", e)
                                                }
                                            })
                                    }
                                } else {
                                    Log.d("error", "Error")
                                }
                            } catch (e: NullPointerException) {
                                if (dialog != null) {
                                    if (dialog!!.isShowing) {
                                        dialog!!.dismiss()
                                    }
                                }
                            }
                        }


                    } else {
                        if (dialog != null) {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                        Log.e("signInWithCredential==>", task.exception.toString() + "")
                    }
                }
        }
    }
    /**
     * Returns the entry in mCountries whose code matches case-insensitively; for example, "PK"
     * matches a code of "pk". Null or empty input falls back to "pk", and no match returns the
     * first entry. mCountries must be non-null and non-empty, or this throws.
     */
    private fun getCountryByCode(countryIso: String?): Country {
        var countryIso = countryIso
        if (countryIso == null || countryIso == "") countryIso = "pk"

        for (c in mCountries!!) {
            if (c.code.lowercase(Locale.getDefault()) == countryIso.lowercase(Locale.getDefault())) return c
        }
        return mCountries!![0]
    }
    /**
     * Looks up NLUserTable by personId through the Amplify API. With no record, it writes
     * UserLoginId, creates a row, and on success saves name, email and photo to preferences and
     * routes on. With a record, it copies all its fields into preferences and routes on. Failures
     * close the dialog, and a failed query also shows a toast.
     */
    @SuppressLint("SuspiciousIndentation")

    fun fetchUserList(personId:String,personName:String,personPhoto:String,userToken:String,personEmailAddress:String) {

        try {

            Amplify.API.query(
                ModelQuery.get(NLUserTable::class.java, personId),
                { response ->
                    if (response.data == null) {
                        // No stored user yet: create one
                        val preferenceHelper = SharePreferenceHelper()
                        // UserLoginId is written before the create request returns. A later failed
                        // create resets it to "0".
                        preferenceHelper.setSharedPreferenceString(this, "UserLoginId", personEmailAddress)

                            // New rows get fixed country and phone values, and their id is the
                            // value passed as personId.
                            val item = NLUserTable.builder()
                                .userName(personName)
                                .userEmailAddress(personEmailAddress)
                                .userCountry("92")
                                .userPhoneNo("0")
                                .profilePicture(personPhoto)
                                .id(personId)
                                .build()
                            Amplify.API.mutate(
                                ModelMutation.create(item),
                                { itemResponse ->
                                    run {
                                        val preferenceHelper = SharePreferenceHelper()
                                        preferenceHelper.setSharedPreferenceString(
                                            this,
                                            "UserLoginId",
                                            personEmailAddress
                                        )
                                        preferenceHelper.setSharedPreferenceString(
                                            this,
                                            "user_name",
                                            personName
                                        )
                                        preferenceHelper.setSharedPreferenceString(
                                            this,
                                            "user_email",
                                            personEmailAddress
                                        )
                                        preferenceHelper.setSharedPreferenceString(
                                            this,
                                            "userPhoto",
                                            personPhoto
                                        )
                                        // Dismissal and the same routing chain as in
                                        // handleClickListener run on the UI thread.
                                        ThreadUtils.runOnUiThread {
                                            val bundle = Bundle()
                                            bundle.putString("GUSERNAME", personName)
                                            bundle.putString("GEMAIL", personEmailAddress)
                                            bundle.putString("GPHOTO", personPhoto)
                                            bundle.putString("OTP_SCREEN", "LOGIN")
                                            if (dialog != null)
                                                dialog?.dismiss()
                                            if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromContactList") {
                                                navigateToHomeActivity("openContactsFragment")
                                            } else {
                                                if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromThemes") {
                                                    navigateToThemeActivity()
                                                } else {
                                                    if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromContactBackupActivity") {
                                                        navigateToContactBackupActivity()
                                                    } else {
                                                        if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromSettings") {
                                                            navigateToHomeActivity("openSettingsFragment")
                                                        } else {
                                                            navigateToHomeActivity("openSettingsFragment")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                {
                                    // A failed create clears the login id and closes the progress
                                    // dialog, and the user stays on this screen.
                                    run {
                                        preferenceHelper.setSharedPreferenceString(this, "UserLoginId", "0")
                                        if (dialog != null)
                                            dialog?.dismiss()
                                    }
                                }
                            )


                    } else {
                        val preferenceHelper = SharePreferenceHelper()
                        // The existing row's values overwrite the preferences, including country
                        // and phone, which the create path never writes.
                        preferenceHelper.setSharedPreferenceString(this, "UserLoginId", (response.data as NLUserTable).id.toString())
                        preferenceHelper.setSharedPreferenceString(this, "user_name", (response.data as NLUserTable).userName.toString())
                        preferenceHelper.setSharedPreferenceString(this, "userCountry", (response.data as NLUserTable).userCountry.toString())
                        preferenceHelper.setSharedPreferenceString(this, "user_email", (response.data as NLUserTable).userEmailAddress.toString())
                        preferenceHelper.setSharedPreferenceString(this, "USER_MOBILENUMBER", (response.data as NLUserTable).userPhoneNo.toString())
                        preferenceHelper.setSharedPreferenceString(this, "userPhoto", (response.data as NLUserTable).profilePicture.toString())

                        val bundle = Bundle()
                        bundle.putString("GUSERNAME", (response.data as NLUserTable).userName)
                        bundle.putString("GEMAIL", (response.data as NLUserTable).userEmailAddress)
                        bundle.putString("GPHOTO", (response.data as NLUserTable).profilePicture)
                        bundle.putString("OTP_SCREEN", "LOGIN")
                        if (dialog != null)
                            dialog?.dismiss()
                        if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromContactList") {
                            navigateToHomeActivity("openContactsFragment")
                        } else {
                            if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromThemes") {
                                navigateToThemeActivity()
                            } else {
                                if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromContactBackupActivity") {
                                    navigateToContactBackupActivity()
                                } else {
                                    if (comeFromWhere.isNotEmpty() && comeFromWhere == "fromSettings") {
                                        navigateToHomeActivity("openSettingsFragment")
                                    } else {
                                        navigateToHomeActivity("openSettingsFragment")
                                    }
                                }
                            }
                        }
                    }


                },
                { error ->
                    Log.e(
                        "MyAmplifyApp",
                        "Query failed",
                        error
                    )
                    // The dialog dismissal and the toast are posted to the UI thread from the
                    // query's error callback.
                    ThreadUtils.runOnUiThread {
                        dialog?.dismiss()
                        Toast.makeText(this@NumberActivity, "Authentication failed.", Toast.LENGTH_SHORT).show()
                    }
                }
            )


        } catch (ex: Exception) {
            // Catches only exceptions thrown while issuing the query. Failures reported later
            // arrive in the error callback instead.
            ex.printStackTrace()
            dialog?.dismiss()


        }

    }
    /**
     * Starts Google sign-in, requesting an ID token for the web client id and the email. If an
     * account is already signed in, it signs out first and starts sign-in only once that sign-out
     * completes. Otherwise it starts sign-in at once.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun chechUserisLogin() {
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(this, gso)
        val acct: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)

            if (acct != null) {
            mGoogleSignInClient.signOut()
            mGoogleSignInClient.signOut()
                .addOnCompleteListener(this) { mGoogleHelper!!.performSignIn(this@NumberActivity) }
        } else mGoogleHelper!!.performSignIn(this@NumberActivity)
    }

}
