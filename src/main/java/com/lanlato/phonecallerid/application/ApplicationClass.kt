/*
 * Starts the app-wide SDKs once per process and exposes the Application object as a process-wide
 * singleton. onCreate stores itself in instance first, then starts the ad mediation manager,
 * Google Mobile Ads, the Facebook SDK, Firebase Auth and the Amplify API, Cognito auth and S3
 * storage plugins. The Amplify plugins are all added before Amplify.configure, and the API
 * plugin's OIDC provider pulls the Cognito ID token from the current auth session whenever a
 * request needs one. Firebase and Amplify setup errors are logged, and startup carries on without
 * them.
 */
package com.lanlato.phonecallerid.application

import android.app.Application
import android.content.Context
import android.util.Log
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.api.aws.ApiAuthProviders
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.domain.api.APIInterface
import com.lanlato.phonecallerid.domain.db.Apps_database
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import timber.log.Timber
import java.util.concurrent.CompletableFuture

class ApplicationClass : Application() {
    lateinit var context: Context
    /**
     * Not assigned in this class, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: Apps_database
    /**
     * Null until onCreate replaces it with an empty list on every process start.
     */
    var mContactList: MutableList<PhoneContactsEntity>? = null

    lateinit var apiInterface: APIInterface
    var isFlagset = false

    /**
     * Stays null if Firebase initialization throws, so callers must handle null.
     */
    var mAuth: FirebaseAuth? = null

    override fun onCreate() {
        super.onCreate()
        // Set before any SDK setup so getInstance works even from callbacks fired during the
        // initialization below.
        instance = this
        casAiAds()

        MobileAds.initialize(this)

        FacebookSdk.fullyInitialize()
        FacebookSdk.setClientToken(resources.getString(R.string.facebook_client_token));
        try {
            FirebaseApp.initializeApp(this)
            mAuth = FirebaseAuth.getInstance()
            Log.d("YourApplication", "Firebase initialized")
        } catch (e: Exception) {
            Log.e("YourApplication", "Firebase initialization error", e)
        }
        AppEventsLogger.activateApp(this)

        mContactList = ArrayList()
        try {
            // Add your AWS API plugin
            Amplify.addPlugin(AWSApiPlugin());
            // OIDC tokens come from the Cognito user pool of the current session
            val apiAuthProviders: ApiAuthProviders = ApiAuthProviders.builder()
                .oidcAuthProvider({
                    // Bridges the asynchronous session fetch to the synchronous provider: the
                    // future completes with the user pool ID token, or with the fetch error. get()
                    // blocks the calling thread until one of these arrives and rethrows a failure
                    // wrapped in ExecutionException. The token may be null when the session holds
                    // no user pool tokens.
                    val future = CompletableFuture<String>()
                    Amplify.Auth.fetchAuthSession({ authSession: AuthSession ->
                        future.complete(
                            (authSession as AWSCognitoAuthSession).userPoolTokens.value?.idToken
                        )
                    }, { future.completeExceptionally(it) })
                    future.get()
                }).build()

            // This plugin instance carries the OIDC provider built above.
            Amplify.addPlugin(AWSApiPlugin(apiAuthProviders));

            // Add the Cognito Auth plugin
            Amplify.addPlugin(AWSCognitoAuthPlugin())

            // Add the Storage plugin
            Amplify.addPlugin(AWSS3StoragePlugin());

            // Configure Amplify
            Amplify.configure(applicationContext);

        } catch (error: AmplifyException) {
            // Only AmplifyException is caught here; any other exception from plugin setup or
            // configure propagates out of onCreate.
            Log.e("MyAmplifyApp", "Could not initialize Amplify", error);
        }


    }

    /**
     * Builds the mediation manager for banner and interstitial ads with test mode off and a
     * consent flow. It stores the manager in the companion adManager, and the completion listener
     * only logs whether setup succeeded.
     */
    private fun casAiAds() {
        CAS.settings.debugMode = false
        CAS.settings.taggedAudience = 2
        adManager = CAS.buildManager()
            .withManagerId(CAS_ID)
            .withTestAdMode(false)
            .withAdTypes(AdType.Banner, AdType.Interstitial)
            .withConsentFlow(
                ConsentFlow(false).withDismissListener(
                    object : ConsentFlow.OnDismissListener {
                        override fun onConsentFlowDismissed(consentStatus: Int) {
                            Timber.tag(TAG).e("Consent flow dismissed")
                        }
                    }
                )
            )
            .withCompletionListener { error ->
                if (error.error == null) {
                    Timber.tag(TAG).e("Ad manager initialized")
                } else {
                    Timber.tag(TAG).e("Ad manager initialization failed: ${error.error}")
                }
            }
            .initialize(this)
    }

    companion object {
        /**
         * Assigned in casAiAds during onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adManager: com.cleversolutions.ads.MediationManager
        const val TAG = "CAS Sample"
        const val CAS_ID = "YOUR_CAS_MANAGER_ID"
        @JvmField
        var instance: ApplicationClass? = null

        /**
         * Throws IllegalStateException if called before onCreate has set instance.
         */
        @Synchronized
        fun getInstance(): ApplicationClass {

            return instance
                ?: throw IllegalStateException("ApplicationClass not initialized")


        }

    }

}
