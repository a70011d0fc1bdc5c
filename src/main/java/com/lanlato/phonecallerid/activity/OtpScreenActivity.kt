/*
 * Verifies a phone number with a Firebase SMS one-time code, then uses the Firebase ID token to
 * federate into AWS Cognito and loads or creates the caller's user record through the Amplify API.
 * onCreate reads the number and country code from the intent and starts verification at once, and
 * onCodeSent stores the verification id and resend token that the submit button and resendOtp rely
 * on. Both an auto-retrieved credential and a typed six-digit code go to
 * signInWithPhoneAuthCredential, which shows the shared progress dialog and chains Firebase
 * sign-in, token refresh, federated sign-in and the user lookup. The stored "fromWhere"
 * preference, read in initView, picks the screen opened after login, and the Home, Themes and
 * ContactBackup navigate methods clear it.
 */
package com.lanlato.phonecallerid.activity

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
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
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.messaging.FirebaseMessaging
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.application.ApplicationClass
import com.lanlato.phonecallerid.databinding.ActivityOtpScreenBinding
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.them.ThemesActivity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import java.util.concurrent.TimeUnit

/**
 * Login screen for the OTP step; it implements View.OnClickListener, but onClick handles only the
 * submit button, and other views get their own lambdas.
 */
class OtpScreenActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOtpScreenBinding
    private var navController: NavController? = null
    /**
     * Set only in onCodeSent, so it stays null until Firebase reports that an SMS went out; until
     * then, submitting a six-digit code shows the invalid-OTP message instead of signing in.
     */
    private var mVerificationId: String? = null
    /**
     * Kept from the latest onCodeSent and passed to verifyPhoneNumber in resendOtp so that
     * Firebase resends a code for the same number.
     */
    private var mResendToken: ForceResendingToken? = null
    var mobileNumber: String?=""
    var countryCode: String?=""
    /**
     * Holds the smsCode from an auto-completed verification; it stays null when Firebase verifies
     * without an SMS.
     */
    private var mCode: Any? = null
    /**
     * Taken from ApplicationClass in initView; if that lookup fails it stays null, and
     * signInWithPhoneAuthCredential then skips the Firebase sign-in.
     */
    var mAuth: FirebaseAuth? = null
    /**
     * Created by initProgress; the dialog!! calls in the sign-in and failure paths require
     * initProgress to have run before any of them fire.
     */
    var dialog: Dialog? = null
    var height: Int? = null
    private lateinit var preferenceHelper:SharePreferenceHelper
    /**
     * Filled in initView from the stored preference and matched against four fixed strings after
     * login; any other value, including the empty default, routes to ProfileActivity.
     */
    lateinit var comeFromWhere: String
    var string: CharSequence = ""
    /**
     * Builds the progress dialog once per activity instance; the sign-in path shows it and each
     * outcome reuses the same instance.
     */
    private fun initProgress() {
        dialog = RequestHelper.progressDialog(this)
    }

    /**
     * Order matters here: initProgress must run before startPhoneAuth because an instant
     * auto-verification calls straight into sign-in, which shows the dialog, and mobileNumber must
     * be read first because startPhoneAuth unwraps it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initProgress()
        // getStringExtra returns null when the extra is absent; startPhoneAuth needs mobileNumber
        // to be non-null.
        mobileNumber=if (intent!=null){ intent.getStringExtra("phoneNo")}else{null}
        countryCode=if (intent!=null){ intent.getStringExtra("countryCode")}else{null}
        startPhoneAuth()
        // Country code and number are joined with no separator, so "+1" and "5550100" show as
        // "+15550100", the same string sent to Firebase and used as the user record id.
        binding.tvDes.text=resources.getString(R.string.otp_sent_to_mobile)+" "+countryCode+mobileNumber

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        // ADJUST_PAN pans the window so the focused field stays visible instead of resizing the
        // layout when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        preferenceHelper= SharePreferenceHelper()
        // The empty default means a screen opened with no recorded origin falls through to
        // ProfileActivity after login.
        comeFromWhere= preferenceHelper.getSharedPreferenceString(this,Constants.fromWhere,"").toString()
        try {
            // If getInstance() or its mAuth is null, the !! below throws a NullPointerException,
            // which the catch prints, and mAuth is left null.
            mAuth =
                ApplicationClass.getInstance()?.mAuth
            // Sets English as the language Firebase uses for the verification SMS and related auth
            // messages.
            mAuth!!.setLanguageCode("en")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.btnSubmit.setOnClickListener(this)
        // The underline span covers the whole string, leading space included, because it runs from
        // 0 to string1.length.
        val string1 = SpannableString(" ${resources.getString(R.string.resend_otp)}")
        string1.setSpan(UnderlineSpan(), 0, string1.length, 0)
        binding.txtResendText.setText(string1)
        val string2 = SpannableString(" ${resources.getString(R.string.resend_otp_one)}")
        string2.setSpan(UnderlineSpan(), 0, string2.length, 0)
        binding.txtResend.setText(string2)
        // Tapping the underlined resend text requests a new code; resendOtp hides this view until
        // a failure brings it back.
        binding.txtResend.setOnClickListener(){
            resendOtp()
        }

        val string3 = SpannableString(" ${resources.getString(R.string.terms_condition_2)} ")
        string3.setSpan(UnderlineSpan(), 0, string3.length, 0)
        binding.txtTermCondition.setText(string3)
        binding.txtTermCondition.setOnClickListener(){
            RequestHelper.showMessage(
                "Please check you internet connection",
                this
            )
        }

        val string4 = SpannableString(" ${resources.getString(R.string.terms_and_condition_4)}")
        string4.setSpan(UnderlineSpan(), 0, string4.length, 0)
        binding.txtPrivacypolicy.setText(string4)
        binding.txtPrivacypolicy.setOnClickListener(){
            RequestHelper.showMessage(
                "Please check you internet connection",
                this
            )
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Only btnSubmit is matched; other views passed here fall through the when with no effect.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnSubmit -> {
                // The pin must be exactly six characters, so a five-digit entry shows the
                // enter_otp message and never reaches Firebase.
                if (binding.otpPinview.value.length == 6) {
                    if (mVerificationId != null) {
                        // The resend link is shown once a complete code has been submitted against
                        // a known verification id.
                        binding.txtResend.visibility = View.VISIBLE
                        // getCredential only pairs the stored verification id with the typed code;
                        // whether the code is right is decided later by signInWithCredential.
                        val credential: PhoneAuthCredential = PhoneAuthProvider.getCredential(
                            mVerificationId!!,
                            binding.otpPinview.value
                        )
                        signInWithPhoneAuthCredential(credential)
                    } else {
                        RequestHelper.showMessage(
                            resources.getString(R.string.please_enter_valid_otp),
                            this
                        )
                    }
                } else {
                    RequestHelper.showMessage(
                        resources.getString(R.string.enter_otp),
                        this

                    )
                }
            }

        }
    }

   /**
    * Starts verification for countryCode+mobileNumber; the anonymous callbacks either sign in
    * directly (auto-verification), show an error, or store the id and token for a manual code
    * entry.
    */
   private fun startPhoneAuth() {
        val mCallbacks: OnVerificationStateChangedCallbacks =
            object : OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {

                    try {
                        // smsCode is null when Firebase verifies the number without an SMS; in
                        // that case the pin view is left unfilled and the credential is still used.
                        mCode = phoneAuthCredential.smsCode
                        if (mCode != null) {
                            // Filling the pin view lets the user see the auto-retrieved code
                            // before sign-in continues.
                            binding.otpPinview.value = mCode.toString()
                        }
                        // The credential is used whether or not an SMS code was present, so an
                        // instant verification signs in without the user pressing submit.
                        signInWithPhoneAuthCredential(phoneAuthCredential)

                    } catch (e: Exception) {
                        Log.e("", "onVerificationCompleted: excp while auth" + e)
                    }

                }

                // Each exception type shows its own message to the user; no dialog is dismissed
                // here because the progress dialog is only shown once sign-in starts.
                override fun onVerificationFailed(e: FirebaseException) {
                    if (e is FirebaseAuthInvalidCredentialsException) {
                        RequestHelper.showMessage(e.message!!, this@OtpScreenActivity)
                    } else if (e is FirebaseTooManyRequestsException) {
                        RequestHelper.showMessage(e.message!!, this@OtpScreenActivity)
                    } else {
                        RequestHelper.showMessage(e.message!!, this@OtpScreenActivity)
                    }
                    Log.e("authFail", e.message.toString())
                }

                // A later call overwrites both fields, so the submit button always pairs the typed
                // code with the most recent SMS request.
                override fun onCodeSent(
                    s: String,
                    forceResendingToken: ForceResendingToken
                ) {
                    mVerificationId = s
                    mResendToken = forceResendingToken

                }
            }
        // The 60-second value is the auto-retrieval timeout, and passing the activity ties the
        // callbacks to its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            countryCode+mobileNumber!!,
            60,
            TimeUnit.SECONDS,
            this,
            mCallbacks
        )
    }

    /**
     * Repeats the verification with the stored resend token; the resend link is hidden first so
     * that it cannot be tapped again until a failure shows it.
     */
    private fun resendOtp() {
        binding.txtResend.visibility=View.GONE
        val mCallbacks: OnVerificationStateChangedCallbacks =
            object : OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    try {
                        mCode = phoneAuthCredential.smsCode
                        if (mCode != null) {
                            // smsCode is a String when present, so the cast succeeds whenever the
                            // null check passes.
                            binding.otpPinview.value = mCode as String
                        }
                        signInWithPhoneAuthCredential(phoneAuthCredential)
                    } catch (e: Exception) {
                        Log.e("", "onVerificationCompleted: excp while auth" + e)
                    }

                }

                override fun onVerificationFailed(e: FirebaseException) {
                    if (e is FirebaseAuthInvalidCredentialsException) {
                        RequestHelper.showMessage(e.message!!, this@OtpScreenActivity)
                    } else if (e is FirebaseTooManyRequestsException) {
                        RequestHelper.showMessage(e.message!!, this@OtpScreenActivity)
                    } else {
                        RequestHelper.showMessage(e.message!!, this@OtpScreenActivity)
                    }
                    // Unlike the first request's callbacks, this path dismisses the dialog and
                    // shows the resend link again so the user can retry.
                    dialog!!.dismiss()
                    binding.txtResend.visibility = View.VISIBLE
                    Log.e("authFail", e.message.toString())

                }

                override fun onCodeSent(
                    s: String,
                    forceResendingToken: ForceResendingToken
                ) {

                    // Replacing the verification id means a code from an earlier SMS no longer
                    // matches what submit sends.
                    mVerificationId = s
                    mResendToken = forceResendingToken

                }
            }
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            countryCode+mobileNumber!!,
            60,
            TimeUnit.SECONDS,
            this,
            mCallbacks,
            mResendToken
        )
    }

    /**
     * Chains four asynchronous steps, each started from the previous step's success callback:
     * Firebase sign-in, a forced ID-token refresh, Cognito federated sign-in, then the NLUserTable
     * lookup or create; each failure stops the chain and dismisses the dialog.
     */
    private fun signInWithPhoneAuthCredential(phoneAuthCredential: PhoneAuthCredential) {
       // The dialog stays up across the whole chain; failure branches below dismiss it explicitly,
       // and the navigate methods dismiss it on success.
       dialog!!.show()
        if (mAuth != null) {
            mAuth!!.signInWithCredential(phoneAuthCredential)?.addOnCompleteListener(
                this@OtpScreenActivity
            ) { task ->
                if (task.isSuccessful) {
                    // Passing true forces a token refresh, so Cognito receives a freshly issued
                    // Firebase ID token rather than a cached one.
                    mAuth!!.currentUser!!.getIdToken(true).addOnCompleteListener {task ->
                        if (task.isSuccessful) {
                            val result = task.result!!
                            // Kept in the idToken field and passed to federatedSignIn as the login
                            // token for the Firebase provider.
                            idToken = result.token.toString()
                            // Federated sign-in to AWS with the Firebase ID token
                            ((Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>)
                                .escapeHatch as AWSMobileClient?)?.federatedSignIn(
                                "securetoken.google.com/your-firebase-project-id",
                                idToken,
                                object : Callback<UserStateDetails?> {

                                    // Runs once Cognito has accepted the Firebase token, so the
                                    // API calls below go out with the federated identity.
                                    override fun onResult(result: UserStateDetails?) {
                                        Log.e("TAG", "Result: $result")
                                        // Starts the FCM token fetch; only a failure is acted on,
                                        // by logging, and the user lookup below does not wait for
                                        // it.
                                        FirebaseMessaging.getInstance().token
                                            .addOnCompleteListener { task ->
                                                if (!task.isSuccessful) {
                                                    Log.w(
                                                        ContentValues.TAG,
                                                        "Fetching FCM registration token failed",
                                                        task.exception
                                                    )
                                                    return@addOnCompleteListener
                                                }
                                            }

                                        try {

                                            // Looks the user up by the joined number, the same
                                            // string used as the id when a record is created, so a
                                            // returning user finds the record made on first login.
                                            Amplify.API.query(
                                                ModelQuery.get(
                                                    NLUserTable::class.java,
                                                    countryCode + mobileNumber
                                                ),
                                                { response ->
                                                    if (response.data == null) {
                                                        // A null response.data means no record exists for
                                                        // this number, so this branch treats the caller as a
                                                        // new user and stores the joined number as both
                                                        // login id and email key.
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "UserLoginId",
                                                            (countryCode + mobileNumber).toString()
                                                        )
                                                        // A phone user's account key is the number.
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "user_email",
                                                            (countryCode + mobileNumber).toString()
                                                        )
                                                        // New records carry empty name, email and picture,
                                                        // the country code and bare number separately, and
                                                        // the joined number as id.
                                                        val table = NLUserTable.builder()
                                                            .userName("")
                                                            .userEmailAddress("")
                                                            .userCountry(countryCode)
                                                            .userPhoneNo(mobileNumber)
                                                            .profilePicture("")

                                                            .id(countryCode + mobileNumber).build()
                                                        // Routing happens only after the create succeeds; on
                                                        // failure the dialog is dismissed and the user stays
                                                        // on this screen.
                                                        Amplify.API.mutate(
                                                            ModelMutation.create(table),
                                                            { response ->
                                                                dialog!!.dismiss()
                                                                // Four origins are recognised: "fromContactList" and
                                                                // "fromSettings" open DashboardActivity with a
                                                                // fragment hint, "fromThemes" and
                                                                // "fromContactBackupActivity" open their own
                                                                // activities, and anything else opens
                                                                // ProfileActivity.
                                                                if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromContactList") {
                                                                    navigateToHomeActivity("openContactsFragment")
                                                                }else if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromThemes"){
                                                                    navigateToThemeActivity()
                                                                }
                                                                else if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromContactBackupActivity"){
                                                                    navigateToContactBackupActivity()
                                                                }
                                                                else if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromSettings"){
                                                                    navigateToHomeActivity("openSettingsFragment")
                                                                }
                                                                else{
                                                                    navigateToFragment()
                                                                }
                                                            },
                                                            { error ->
                                                                dialog!!.dismiss()
                                                                Log.e(
                                                                    "MyAmplifyApp",
                                                                    "Create failed",
                                                                    error
                                                                )
                                                            }
                                                        )
                                                    } else {
                                                        // An existing user: the record's fields are copied
                                                        // into preferences for other screens, and Kotlin's
                                                        // toString turns a null field into the text "null".
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "UserLoginId",
                                                            response.data.id.toString()
                                                        )
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "user_name",
                                                            response.data.userName.toString()
                                                        )
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "userCountry",
                                                            response.data.userCountry.toString()
                                                        )
                                                        // Falls back to the record id when the email is null
                                                        // or empty; a record with no email and id
                                                        // "+15550100" stores "+15550100" as user_email.
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "user_email",
                                                            response.data.userEmailAddress.orEmpty().ifEmpty { response.data.id }
                                                        )
                                                        // The phone number is written under both "phoneNo"
                                                        // and "USER_MOBILENUMBER".
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "phoneNo",
                                                            response.data.userPhoneNo.toString()
                                                        )
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "USER_MOBILENUMBER",
                                                            response.data.userPhoneNo.toString()
                                                        )
                                                        SharePreferenceHelper().setSharedPreferenceString(
                                                            this@OtpScreenActivity,
                                                            "userPhoto",
                                                            response.data.profilePicture.toString()
                                                        )
                                                        // Same routing as the new-user branch; here the
                                                        // dialog is dismissed inside each navigate method
                                                        // rather than beforehand.
                                                        if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromContactList") {
                                                            navigateToHomeActivity("openContactsFragment")
                                                        }else if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromThemes"){
                                                            navigateToThemeActivity()
                                                        }
                                                        else if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromContactBackupActivity"){
                                                            navigateToContactBackupActivity()
                                                        }
                                                        else if(comeFromWhere.isNotEmpty() && comeFromWhere=="fromSettings"){
                                                            navigateToHomeActivity("openSettingsFragment")
                                                        }
                                                        else{
                                                            navigateToFragment()
                                                        }
                                                    }
                                                },
                                                { error ->
                                                    dialog!!.dismiss()
                                                    // A failed lookup leaves the user on this screen
                                                    // with the dialog closed and only a log entry.
                                                    Log.e("MyAmplifyApp", "Query failed", error)
                                                }
                                            )

                                        } catch (e: java.lang.Exception) {
                                            // Catches exceptions thrown synchronously while
                                            // starting the query; errors that arrive later go to
                                            // the query's error callback.
                                            e.printStackTrace()
                                            dialog!!.dismiss()
                                        }
                                    }

                                    // Cognito rejected the federated sign-in; the chain stops here
                                    // with only a log entry.
                                    override fun onError(error: Exception?) {
                                        dialog!!.dismiss()
                                        Log.e("TAG", "sign-in error", error)
                                    }
                                })
                        } else {
                            // The ID-token refresh failed after a successful Firebase sign-in, so
                            // nothing is sent to Cognito.
                            dialog!!.dismiss()
                            RequestHelper.showMessage(
                                "Something went wrong",
                                this@OtpScreenActivity
                            )
                        }
                        // Logged after every token-refresh result, including failure.
                        Log.d(ContentValues.TAG, "signInWithCredential:success")
                    }


                    val user = task.result?.user
                } else {
                    // Firebase rejected the credential, for example because the typed code did not
                    // match the verification id.
                    Log.w(ContentValues.TAG, "signInWithCredential:failure", task.exception)
                    // An invalid code and any other failure both produce a message and dismiss
                    // the dialog.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        ThreadUtils.runOnUiThread {
                            // ThreadUtils posts the message to the main thread; the dialog
                            // dismissal below runs right away in the listener.
                            RequestHelper.showMessage(
                                "Something went wrong",
                                this@OtpScreenActivity
                            )
                        }

                        dialog!!.dismiss()

                    } else {
                        RequestHelper.showMessage(
                            "Something went wrong",
                            this@OtpScreenActivity
                        )
                        dialog!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Opens ProfileActivity; the runOnUiThread wrapper moves the dismissal and activity start onto
     * the main thread, whichever thread the Amplify callback used.
     */
    fun navigateToFragment() {
       runOnUiThread{

           dialog!!.dismiss()
           val bundle = Bundle()
           bundle.putString("OTP_SCREEN", "OTP")

           val intent = Intent(this, ProfileActivity::class.java)
           startActivity(intent)
           // Finishing removes the OTP screen from the back stack, so Back from the profile does
           // not return here.
           finish()
       }

    }

    /**
     * Clears the stored origin so a later login falls through to the default route, then passes
     * the fragment name to DashboardActivity under "afterLoginContactList".
     */
    fun navigateToHomeActivity(openFragment: String) {
        dialog?.dismiss()
        preferenceHelper.setSharedPreferenceString(
            this,Constants.fromWhere,""
        )
        val intent = Intent(this, DashboardActivity::class.java)
        intent.putExtra("afterLoginContactList",openFragment)
        startActivity(intent)
        finish()
    }

    /**
     * Clears the stored origin and returns the user to ThemesActivity, the screen that sent them
     * to log in.
     */
    fun navigateToThemeActivity() {
        dialog?.dismiss()
        preferenceHelper.setSharedPreferenceString(
            this,Constants.fromWhere,""
        )
        val intent = Intent(this, ThemesActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Clears the stored origin and opens ContactBackupActivity, closing this screen.
     */
    fun navigateToContactBackupActivity() {
        dialog?.dismiss()
        preferenceHelper.setSharedPreferenceString(
            this,Constants.fromWhere,""
        )
        val intent = Intent(this, ContactBackupActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Holds the most recent Firebase ID token; it is written right before each federatedSignIn
     * call and starts empty.
     */
    var idToken = ""


}
