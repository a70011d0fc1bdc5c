/*
 * Runs the login screen: a phone number field with a country dial-code picker, and social sign-in.
 * The sign-in chain goes from Facebook, or from a Google account delivered by the helper callback,
 * to a Firebase credential, then a Firebase ID token, then AWS Cognito federated sign-in, and
 * finally an Amplify lookup or creation of the user's NLUserTable record. One shared progress
 * dialog is shown when a Facebook login starts and is dismissed by the success and error callbacks
 * along that chain. Afterwards comeFromWhere, read from preferences at start, picks the next
 * screen, and the stored login id lets a later Meta tap skip the Facebook flow. onCreate's call
 * order matters: the adapter must be attached before the country list arrives, and the list must
 * exist before the SIM country is looked up.
 */
package com.lanlato.phonecallerid.activity

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.NLUserTable
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.adapter.CountryPickerAdapter
import com.lanlato.phonecallerid.countrypicker.Country
import com.lanlato.phonecallerid.countrypicker.CountryPickerPresenter
import com.lanlato.phonecallerid.databinding.FragmentLoginBinding
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.interfaces.CountryPickerContractor
import com.lanlato.phonecallerid.networkstatus.ConnectivityStatus
import com.lanlato.phonecallerid.repository.ResourceCountryRepository
import com.lanlato.phonecallerid.sociallogin.GoogleHelper
import com.lanlato.phonecallerid.sociallogin.GoogleListener
import com.lanlato.phonecallerid.them.ThemesActivity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException

/**
 * Login screen: Facebook / Google sign-in through Firebase and AWS Cognito,
 * plus phone number entry with a country picker.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener, GoogleListener,
    CountryPickerContractor.View {
    /**
     * Request code for the Google sign-in result; onActivityResult sends results with this code to
     * mGoogleHelper and any other code to the Facebook callback manager.
     */
    private val RC_SIGN_IN = 100
    lateinit var mAuth: FirebaseAuth
    private var mGoogleHelper: GoogleHelper? = null
    /**
     * Firebase ID token fetched in setToken and handed on to AwsCognitoRequest.
     */
    private lateinit var userToken: String
    lateinit var personId: String
    private lateinit var personName: String
    /**
     * Filled from the Graph response in GraphLoginRequest; lateinit, so it must be set before
     * AwsCognitoRequest's onResult reads it.
     */
    private lateinit var personEmail: String
    private lateinit var personPhoto: String
    private var navController: NavController? = null
    lateinit var firebaseUser: FirebaseUser
    /**
     * Created when the Meta button starts a Facebook login, or lazily in onActivityResult if a
     * result arrives before that.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var binding: FragmentLoginBinding
    private lateinit var preferenceHelper: SharePreferenceHelper
    /**
     * Where this screen was opened from, read from preferences in initView; onClick and
     * fetchUserList route on four known values.
     */
    lateinit var comeFromWhere: String
    /**
     * Shared progress dialog, built in initProgress; sign-in callbacks dismiss it with dialog!!,
     * so they rely on initProgress having run.
     */
    var dialog: Dialog? = null
    lateinit var noInternetDialogBuilder: AlertDialog.Builder
    lateinit var imm: InputMethodManager
    private var connectivity: ConnectivityStatus? = null
    private lateinit var noInternetDialog: AlertDialog
    /**
     * Set by the connectivity observer; separate from the isConnected() method, which asks
     * ConnectivityManager directly.
     */
    private var isConnected = false
    /**
     * Country list received through setCountries and null until then; detectBySim inserts the
     * SIM's country at index 0.
     */
    private var mCountries: MutableList<Country>? = null
    private var mPresenter: CountryPickerContractor.Presenter? = null
    private lateinit var recyclerViewAdapter: CountryPickerAdapter
    /**
     * Passed to the presenter as the countries to leave out; null here.
     */
    private var mExceptCountriesName: List<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces light mode before the layout is inflated, so the screen uses day resources
        // whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = FragmentLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAuth = FirebaseAuth.getInstance()
        // initView runs first: it creates noInternetDialog before checkInternetConnectivity starts
        // observing, and it reads comeFromWhere. initProgress then builds the dialog that the
        // sign-in callbacks use.
        initView()
        initProgress()
        populateSpinner()
        // customCountry creates the presenter and adapter, and init attaches the adapter to
        // countryRv. Only then does initCountries ask for the list, because setCountries and
        // setPreselectedCountry cast countryRv's adapter to CountryPickerAdapter.
        customCountry()
        init()
        initCountries()
        setPreselectedCountry()
        // Runs last because getCountryByCode dereferences mCountries with !!, so the list must
        // already be filled.
        detectBySim()

    }

    /**
     * Configure Progress Dialog
     */
    private fun initProgress() {
        // Built here, after initView, so nothing in initView may touch dialog.
        dialog = RequestHelper.progressDialog(this)
    }

    /**
     * Configure Views
     */
    private fun initView() {
        // the dialog that the connectivity observer shows and hides
        noInternetDialogBuilder = AlertDialog.Builder(this).setView(R.layout.no_network_dialog)
        // Created once and reused, so the observer can check isShowing() and avoid showing a
        // second copy.
        noInternetDialog = noInternetDialogBuilder.create()
        checkInternetConnectivity()
        preferenceHelper = SharePreferenceHelper()
        // An empty string when nothing is stored; that matches none of the routing values, so
        // onClick falls into its last branch.
        comeFromWhere =
            preferenceHelper.getSharedPreferenceString(this, Constants.fromWhere, "").toString()
        binding.txtSendMsg.setOnClickListener(this)
        binding.imgGmail.setOnClickListener(this)
        binding.imgMeta.setOnClickListener(this)
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, including edits made by setText inside this method.
                if (binding.etPhoneNumber.text.toString().isNotEmpty()) {
                    // A leading zero is stripped right away
                    if (binding.etPhoneNumber.text.toString().startsWith("0")) {
                        // setText re-enters afterTextChanged, so leading zeros are removed one per
                        // pass: "007" becomes "07", then "7", with a toast each time.
                        binding.etPhoneNumber.setText(
                            binding.etPhoneNumber.text.toString()
                                .substring(1, binding.etPhoneNumber.text.length)
                        )
                        // Puts the cursor back at the start of the shortened text.
                        binding.etPhoneNumber.setSelection(0)
                        binding.etPhoneNumber.requestFocus()
                        binding.etPhoneNumber.setCursorVisible(true)
                        Toast.makeText(
                            this@LoginActivity,
                            "you_are_not_allowed_to_enter_zero",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })

        val content = SpannableString(" termconition2 ")
        // Underlines the whole span, from 0 to its length, so the text reads as a link.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.txtTermCondition.text = content

        binding.txtTermCondition.setOnClickListener {
            // Opens the policy screen only when a network is available; otherwise a message is
            // shown instead.
            if (CommonMethod.isNetworkAvailable(this)) {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            } else {
                RequestHelper.showMessage("Internet Not Available", this)
            }
        }

        // Built the same way as the terms text above, for the privacy-policy link.
        val content1 = SpannableString(" termconition2")
        content1.setSpan(UnderlineSpan(), 0, content1.length, 0)
        binding.txtPrivacypolicy.text = content1
        binding.txtPrivacypolicy.setOnClickListener {
            if (CommonMethod.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        this,
                        PrivacyPolicyActivity::class.java
                    )
                )
            } else {
                RequestHelper.showMessage("Internet Not Available", this)
            }
        }
        binding.btnClose.setOnClickListener {
        }


        val noInternetMessage = "no internet"
        // One-time check at start-up, separate from the continuous observer in
        // checkInternetConnectivity.
        if (!CommonMethod.isNetworkAvailable(this)) {
            RequestHelper.showMessage(noInternetMessage, this)
        }
    }

    /**
     * ClickListener for all views
     */
    override fun onClick(view: View?) {

        // Picks the action by comparing the clicked view with the bound views; a view matching
        // none of them does nothing.
        if (view == binding.txtSendMsg) {
            navigateToFragment()
        } else if (view == binding.imgGmail) {
            Toasty.info(this, "Coming Soon!", Toasty.LENGTH_SHORT,true).show()
        } else if (view == binding.imgMeta) {
            val helper = SharePreferenceHelper()
            // "0" is the default returned when UserLoginId is not stored. fetchUserList stores the
            // email under that key after creating a user record, and from then on taps take the
            // else branch instead of the Facebook flow.
            if (helper.getSharedPreferenceString(
                    this,
                    "UserLoginId",
                    "0"
                ) == "0"
            ) {
                // Shown before the Facebook flow starts; the callbacks below and the later chain
                // steps dismiss it.
                dialog!!.show()
                // The result comes back through onActivityResult, which forwards it to
                // callbackManager; the callback registered just below then receives it.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, listOf("public_profile", "email"))
                callbackManager = CallbackManager.Factory.create()
                LoginManager.getInstance().registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(result: LoginResult) {
                            // Success continues with a Graph request for the profile; the dialog
                            // stays shown until that chain ends.
                            GraphLoginRequest(result.accessToken)

                        }

                        override fun onCancel() {
                            dialog!!.dismiss()
                        }

                        override fun onError(error: FacebookException) {
                            dialog!!.dismiss()
                            RequestHelper.showMessage(
                                error.message.toString(),
                                this@LoginActivity
                            )
                        }
                    })
            } else {
                // Already signed in: routes straight to the screen named by comeFromWhere without
                // contacting Facebook.
                ThreadUtils.runOnUiThread {
                    val bundle = Bundle()
                    bundle.putString(
                        "GUSERNAME",
                        helper.getSharedPreferenceString(this, "user_name", "0")
                    )
                    bundle.putString(
                        "GEMAIL",
                        helper.getSharedPreferenceString(this, "user_email", "0")
                    )
                    bundle.putString(
                        "GPHOTO",
                        helper.getSharedPreferenceString(this, "userPhoto", "0")
                    )
                    bundle.putString("OTP_SCREEN", "LOGIN")
                    if (comeFromWhere == "fromContactList") {
                        navigateToHomeActivity("openContactsFragment")
                    } else if (comeFromWhere == "fromThemes") {
                        navigateToThemeActivity()
                    } else if (comeFromWhere == "fromContactBackupActivity") {
                        navigateToContactBackupActivity()
                    } else if (comeFromWhere == "fromSettings") {
                        navigateToHomeActivity("openSettingsFragment")
                    } else {
                        // For an unknown origin it only records loginWithGoogle as "1" and stays
                        // on this screen.
                        preferenceHelper.setSharedPreferenceString(
                            this,
                            Constants.loginWithGoogle,
                            "1"
                        )
                    }
                }
            }
        }
    }
    /**
     * Each navigate helper clears the stored origin, so a later login doesn't reuse it, and marks
     * the login before leaving.
     */
    private fun navigateToHomeActivity(openFragment: String) {

        preferenceHelper.setSharedPreferenceString(this, "fromWhere", "")
        preferenceHelper.setSharedPreferenceString(this, "loginWithGoogle", "1")
        val intent = Intent(this, DashboardActivity::class.java)
        // Tells DashboardActivity which fragment to open, either "openContactsFragment" or
        // "openSettingsFragment".
        intent.putExtra("afterLoginContactList", openFragment)
        startActivity(intent)
        // finish() removes the login screen, so Back from the next screen doesn't return here.
        finish()
    }

    private fun navigateToThemeActivity() {
        preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "")
        preferenceHelper.setSharedPreferenceString(this, Constants.loginWithGoogle, "1")
        val intent = Intent(this, ThemesActivity::class.java)
        // Tells ThemesActivity that it was reached from login, for its back handling.
        intent.putExtra("handleBack", "login")
        startActivity(intent)
        finish()
    }
    private fun navigateToContactBackupActivity() {
        preferenceHelper.setSharedPreferenceString(this, Constants.fromWhere, "")
        preferenceHelper.setSharedPreferenceString(this, Constants.loginWithGoogle, "1")
        val intent = Intent(this, ContactBackupActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Passes the result to the Google helper or to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // The safe call skips forwarding when no Google helper is set.
            mGoogleHelper?.onActivityResult(requestCode, resultCode, data)
        } else {
            // Guards against a result arriving before the Meta button created the manager; using a
            // lateinit that was never assigned would throw.
            if (!::callbackManager.isInitialized) {
                callbackManager = CallbackManager.Factory.create()
            }
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * Checks run in order: a dial code is required first, then a non-empty number, then the
     * pattern. Only the first failing check is reported.
     */
    private fun navigateToFragment() {
        val phoneNo = binding.etPhoneNumber.text.toString().trim()
        val countryCode = binding.selectedCountryTv.text.toString()
        if (countryCode == "") {
            val noInternetMessage = "country code required"
            RequestHelper.showMessage(noInternetMessage, this)
        } else if (phoneNo.isEmpty()) {
            binding.etPhoneNumber.error = "require phone number"
            binding.etPhoneNumber.requestFocus()
        } else if (isValidPhoneNumber(phoneNo)) {
            // A valid number and dial code are packed into a Bundle under "phoneNo" and
            // "countryCode".
            val bundle = Bundle()
            bundle.putString("phoneNo", phoneNo)
            bundle.putString("countryCode", countryCode)
        } else {
            binding.etPhoneNumber.error = "Please enter valid number"
            binding.etPhoneNumber.requestFocus()
        }
    }

    /**
     * Check phone number pattern
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Accepts an optional 1–3 digit country code with an optional "+", then 3, 3 and 4 digits
        // separated by optional "-", ".", space or parentheses, and an optional " x" extension.
        // "(555) 123-4567 x12" and "+92 300 123 4567" match; "300123456", which has only 9 digits,
        // doesn't.
        val pattern =
            Pattern.compile("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$")
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

    /**
     * Second step of the Facebook chain: reads the profile fields, then hands the token to
     * Firebase.
     */
    private fun GraphLoginRequest(accessToken: AccessToken?) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { `object`, response ->
            val json = `object` ?: run {
                dialog!!.dismiss()
                RequestHelper.showMessage("Authentication failed.", this)
                return@newMeRequest
            }
            try {
                // Each field is read only if the Graph response has it. Without an email the
                // sign-in stops here; name and picture stay unset when missing.
                if (json.has("email")) {
                    personEmail = json.getString("email")
                } else {
                    dialog!!.dismiss()
                    RequestHelper.showMessage("Email permission is required to sign in", this)
                    return@newMeRequest
                }
                if (json.has("name")) {
                    personName = json.getString("name")
                }
                if (json.has("picture")) {
                    // The picture field nests as picture.data.url.
                    personPhoto = json.getJSONObject("picture").getJSONObject("data")
                        .getString("url")
                }
                // Continues only with a non-null token; with a null token the flow ends here.
                if (accessToken != null) {
                    handleFacebookAccessToken(accessToken)
                }
            } catch (e: JSONException) {
                // A malformed field ends the flow with the dialog dismissed and no message shown.
                e.printStackTrace()
                dialog!!.dismiss()
            }
        }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,email,gender,name,picture.width(1080).height(1080)"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        // Turns the Facebook token string into a Firebase credential.
        val credential = FacebookAuthProvider.getCredential(token.token)
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // task completes.
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d("TAG", "signInWithCredential:success")
                    val user = mAuth.currentUser
                    if (user != null) {
                        // The "Facebook" label only appears in setToken's log line.
                        setToken(user, "Facebook")
                    }
                } else {
                    Log.w("TAG", "signInWithCredential:failure", task.exception)
                    dialog!!.dismiss()
                    Toast.makeText(this, "Authentication failed.", Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun setToken(user: FirebaseUser, initiator: String) {
        // false returns Firebase's cached ID token unless it has expired; only success is handled.
        user.getIdToken(false)
            .addOnSuccessListener { getTokenResult: GetTokenResult ->
                userToken = getTokenResult.token.toString()
                AwsCognitoRequest(user, userToken, initiator)
                Log.d("initiator_token", "$initiator: token received")
            }
    }

    /**
     * Aws Cognito Authentication create user
     */
    fun AwsCognitoRequest(user: FirebaseUser, userToken: String, initiator: String) {
        // Gets the AWSMobileClient behind Amplify's Cognito plugin; if the cast yields null, the
        // safe call skips sign-in entirely.
        val awsAuthProvider =
            (Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>).escapeHatch as AWSMobileClient?
        awsAuthProvider?.federatedSignIn(
            "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", userToken.toString(),
            object : Callback<UserStateDetails> {
                override fun onResult(result: UserStateDetails) {
                    // Dismissed before the user record is fetched, so the query in fetchUserList
                    // runs with no dialog shown.
                    dialog!!.dismiss()
                    firebaseUser = mAuth.currentUser!!
                    personId = firebaseUser.uid
                    fetchUserList(personEmail, personName, personPhoto, personId, personEmail)

                }

                override fun onError(e: java.lang.Exception) {
                    Log.e("mmm", "sign-in error", e)
                    // The error path posts to the UI thread before touching the dialog and showing
                    // a message.
                    runOnUiThread {
                        dialog!!.dismiss()
                        RequestHelper.showMessage("Authentication failed.", this@LoginActivity)
                    }
                }
            }
        )

    }

    /**
     * Aws Cognito Authentication create user with google
     */
    override fun onGoogleAuthSignIn(authToken: String, acct: GoogleSignInAccount?) {
        // Google sign-in results enter here from GoogleListener; the whole chain runs in
        // getUserProfileGoogle.
        getUserProfileGoogle(acct)
    }

    /**
     * Observe Internet Connectivity
     */
    private fun checkInternetConnectivity() {
        connectivity = ConnectivityStatus(this)
        try {
            // Observes with this activity as owner and toggles noInternetDialog; any exception
            // while registering is silently ignored.
            connectivity!!.observe(
                this,
                Observer<Boolean> { isInternet ->
                    if (isInternet) {
                        // isConnected becomes true only when RequestHelper also reports a
                        // connection, but the dialog is dismissed either way.
                        if (RequestHelper.isNetworkConnected(
                                this
                            )
                        ) {
                            isConnected = true
                        }
                        runOnUiThread(Runnable {
                            if (noInternetDialog.isShowing()) {
                                noInternetDialog.dismiss()
                            }
                        })
                    } else {
                        isConnected = false
                        Toasty.error(this, "Your Internet is not stable, Try Again Later", Toasty.LENGTH_SHORT, true).show()
                    }
                    // The offline case shows the dialog unless it is already showing.
                    if (!isInternet) {
                        runOnUiThread(Runnable {
                            if (!noInternetDialog.isShowing()) {
                                noInternetDialog.show()
                            }
                        })
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true only when an active network exists, is available and is connected; any
     * exception is logged and false is returned.
     */
    fun isConnected(): Boolean {
        var connected = false
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val nInfo = cm.activeNetworkInfo
            connected = nInfo != null && nInfo.isAvailable && nInfo.isConnected
            return connected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
        }
        return connected
    }

    /**
     * Only closes the dialog; no message is shown.
     */
    override fun onGoogleAuthSignInFailed(errorMessage: String?) {
        dialog?.dismiss()
    }

    override fun onGoogleAuthSignOut() {
        // Sign-out is handled by the local client built in disconnectFromGoogle.
        disconnectFromGoogle()
    }

    override fun onPause() {
        super.onPause()
        mGoogleHelper?.onPause()
    }

    fun disconnectFromGoogle() {
        // Default sign-in options are enough to reach the client whose signOut clears the cached
        // Google account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut()
    }

    private fun getUserProfileGoogle(acct: GoogleSignInAccount?) {
        if (acct != null) {
            // displayName, email and idToken are required here; a null one throws before any
            // sign-in starts. A null acct does nothing.
            val personName: String = acct.displayName!!
            val givenName: String = acct.givenName.toString()
            val familyName: String = acct.familyName.toString()
            val personEmail: String = acct.email!!
            // Stays empty when the account has no photo, so the user record gets an empty picture.
            var personPhoto: String = ""
            if (acct.photoUrl != null) {
                personPhoto =
                    acct.photoUrl.toString()

            }

            val idTokenString = acct.idToken!!
            val firebaseCredential = GoogleAuthProvider.getCredential(idTokenString, null)
            mAuth.signInWithCredential(firebaseCredential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful()) {
                        // true forces a fresh ID token from Firebase, unlike setToken, which
                        // accepts a cached one.
                        mAuth.getCurrentUser()!!.getIdToken(true).addOnCompleteListener { task2 ->
                            try {
                                // result!! throws NullPointerException when the token task failed;
                                // the catch below then closes the dialog.
                                val idToken = task2.result!!
                                if (idToken.token.toString() != null) {
                                    val awsAuthProvider =
                                        (Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>).escapeHatch as AWSMobileClient?
                                    awsAuthProvider?.federatedSignIn(
                                        "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                                        idToken.token.toString(),
                                        object : Callback<UserStateDetails> {
                                            override fun onResult(result: UserStateDetails) {
                                                dialog!!.dismiss()
                                                firebaseUser = mAuth.currentUser!!
                                                personId = firebaseUser.uid
                                                fetchUserList(
                                                    personEmail,
                                                    personName,
                                                    personPhoto,
                                                    personId,
                                                    personEmail
                                                )
                                            }

                                            // On Cognito failure it only closes the dialog and
                                            // logs; the user sees no message.
                                            override fun onError(e: java.lang.Exception) {
                                                if (dialog != null) {
                                                    if (dialog!!.isShowing) {
                                                        dialog!!.dismiss()
                                                    }
                                                }
                                                Log.e("mmm", "sign-in error", e)
                                            }
                                        }
                                    )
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
                        // Firebase rejected the Google credential: closes the dialog if showing
                        // and logs the exception.
                        if (dialog != null) {
                            if (dialog!!.isShowing) {
                                (dialog)!!.dismiss()
                            }
                        }
                        Log.e("signInWithCredential==>", "" + task.exception)
                    }
                }
        }
    }

    private fun customCountry() {
        // The presenter loads countries from app resources and reports back to this view through
        // setCountries.
        mPresenter = CountryPickerPresenter(ResourceCountryRepository(resources), this)
        // mCountries is still null here, since nothing before this sets it; the adapter gets its
        // list later through setCountries.
        recyclerViewAdapter = CountryPickerAdapter(mCountries)
    }

    private fun setPreselectedCountry() {
        val adapter = binding.countryRv.getAdapter() as CountryPickerAdapter
        adapter.setCountries(mCountries)
    }

    private fun initCountries() {
        // Requests the list, passing mExceptCountriesName, which is null, as the exclusions.
        mPresenter!!.getCountries(mExceptCountriesName)
    }

    private fun init() {
        recyclerViewAdapter.setListener { c: Country ->
            val resId = resources.getIdentifier(c.flagName, "drawable", packageName)
            binding.flagImv.setImageResource(resId)
            binding.selectedCountryTv.text = c.dialCode
            // Choosing a country also collapses the list.
            binding.hiddenView.visibility = (View.GONE)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        binding.countryRv.setHasFixedSize(true)
        binding.countryRv.adapter = (recyclerViewAdapter)
        binding.countryRv.layoutManager = (linearLayoutManager)
    }

    /**
     * Keeps the list for getCountryByCode and detectBySim and hands the same list to the adapter.
     */
    override fun setCountries(countries: MutableList<Country>) {
        mCountries = countries
        val adapter = binding.countryRv.getAdapter() as CountryPickerAdapter
        adapter.setCountries(mCountries)
    }
    private fun getCountryByCode(countryIso: String): Country {
        var countryIso = countryIso
        // An empty ISO code falls back to "pk".
        if (countryIso == null || countryIso == "") countryIso = "pk"
        for (c in mCountries!!) {
            // Matching ignores case: "PK" and "pk" match a country whose code is "Pk".
            if (c.code!!.lowercase(Locale.getDefault())
                    .equals(countryIso.lowercase(Locale.getDefault()))
            ) {
                return c
            }
        }
        // If no code matches, the first country in the list is returned; an empty list would throw
        // here.
        return mCountries!![0]
    }


    private fun detectBySim() {
        val tManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // simCountryIso is empty when no SIM is present, which then selects "pk" through
        // getCountryByCode.
        val countryIso = tManager.simCountryIso
        val simCountry = getCountryByCode(countryIso)
        // Inserts a copy of the detected country at the top of mCountries, so it appears twice in
        // the list.
        mCountries?.add(
            0,
            Country(
                simCountry.name,
                simCountry.code,
                simCountry.dialCode,
                simCountry.flagName
            )
        )
        val resId = resources.getIdentifier(simCountry.flagName, "drawable", packageName)
        binding.flagImv.setImageResource(resId)
        // Preselects the detected country in the header so a dial code is set before the user
        // opens the picker.
        binding.selectedCountryTv.text = simCountry.dialCode
    }

    private fun detectByNetwork() {
        val tManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val countryIso = tManager.networkCountryIso
        // Resolves the network country the same way, with the same "pk" fallback.
        val simCountry = getCountryByCode(countryIso)
    }

    private fun populateSpinner() {
        // Input method service kept in imm.
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.countryLl.setOnClickListener {
            if (binding.hiddenView.visibility == View.VISIBLE) {
                // beginDelayedTransition must come before the visibility change so AutoTransition
                // animates the card resizing.
                TransitionManager.beginDelayedTransition(
                    binding.baseCardview as ViewGroup,
                    AutoTransition()
                )
                binding.hiddenView.visibility = (View.GONE)
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.baseCardview as ViewGroup,
                    AutoTransition()
                )
                binding.hiddenView.visibility = (View.VISIBLE)
            }
        }
    }
    /**
     * Last step of both sign-in chains: looks up the user record by id and creates it when
     * missing, then routes by comeFromWhere.
     */
    fun fetchUserList(
        personId: String,
        personName: String,
        personPhoto: String,
        userToken: String,
        personEmailAddress: String
    ) {
        try {
            Amplify.API.query(
                ModelQuery.get(NLUserTable::class.java, personId),
                { response ->
                    if (response.data == null) {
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
                            { response ->
                                dialog!!.dismiss()
                                val helper = SharePreferenceHelper()
                                // Stores the login under UserLoginId, user_name, user_email and
                                // userPhoto; onClick reads these on later Meta taps.
                                helper.setSharedPreferenceString(
                                    this,
                                    "UserLoginId",
                                    personEmailAddress
                                )
                                helper.setSharedPreferenceString(
                                    this,
                                    "user_name",
                                    personName
                                )
                                helper.setSharedPreferenceString(
                                    this,
                                    "user_email",
                                    personEmailAddress
                                )
                                helper.setSharedPreferenceString(
                                    this,
                                    "userPhoto",
                                    personPhoto
                                )
                                // Navigation is posted with runOnUiThread so it runs on the main
                                // thread whatever thread the Amplify callback uses.
                                runOnUiThread {
                                    val bundle = Bundle()
                                    bundle.putString("GUSERNAME", personName)
                                    bundle.putString("GEMAIL", personEmailAddress)
                                    bundle.putString("GPHOTO", personPhoto)
                                    bundle.putString("OTP_SCREEN", "LOGIN")
                                    // No else branch: for any other origin the user stays on this
                                    // screen with the dialog closed.
                                    if (comeFromWhere == "fromContactList") {
                                        navigateToHomeActivity("openContactsFragment")
                                    } else if (comeFromWhere == "fromThemes") {
                                        navigateToThemeActivity()
                                    } else if (comeFromWhere == "fromContactBackupActivity") {
                                        navigateToContactBackupActivity()
                                    } else if (comeFromWhere == "fromSettings") {
                                        navigateToHomeActivity("openSettingsFragment")
                                    }
                                }
                            },
                            { error -> dialog!!.dismiss()
                                Log.e("MyAmplifyApp", "Create failed", error) }
                        )

                    } else {
                        // Existing record: routes without storing the login values in preferences.
                        dialog!!.dismiss()
                        if (comeFromWhere == "fromContactList") {
                            navigateToHomeActivity("openContactsFragment")
                        } else if (comeFromWhere == "fromThemes") {
                            navigateToThemeActivity()
                        } else if (comeFromWhere == "fromContactBackupActivity") {
                            navigateToContactBackupActivity()
                        } else if (comeFromWhere == "fromSettings") {
                            navigateToHomeActivity("openSettingsFragment")
                        }
                    }
                }, { error ->
                    Log.e(
                        "MyAmplifyApp",
                        "Query failed",
                        error
                    )
                    // Query errors close the dialog and show a message on the UI thread.
                    runOnUiThread {
                        dialog!!.dismiss()
                        RequestHelper.showMessage("Query failed", this)
                    }
                }
            )
        }
        catch (e: Exception) {
            e.printStackTrace()
            dialog!!.dismiss()
        }

    }
}
