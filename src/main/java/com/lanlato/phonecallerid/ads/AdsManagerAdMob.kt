/*
 * Shows AdMob interstitial and app-open ads from one shared singleton, and sends the user from
 * launch to either the dashboard or the default-dialer screen. The launch path runs
 * showConsentForm, then the consent callback or an immediate canRequestAds check, then a delayed
 * loadAdMobSplashOpenApp, which loads and shows the app-open ad; its dismissal or failure ends in
 * nextActivity. Interstitials work apart from this: loadAdMobInterstitial fills mInterstitialAd
 * and showAdMobInterstitial consumes it. Each load and show call depends on state kept in the
 * object's mutable fields, chiefly mInterstitialAd, openAd and isFirstTimeCall.
 */
package com.lanlato.phonecallerid.ads

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.FormError
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.DefaultDialerActivity
import com.lanlato.phonecallerid.consent.GoogleMobileAdsConsentManager
import com.lanlato.phonecallerid.utils.Constants

object AdsManagerAdMob {
    internal const val TAG = "AdsManagerAdMob"
    private var interstitialAdID: String? = ""

    /**
     * Holds at most one loaded interstitial; it is set only by a successful load and cleared as
     * soon as the ad shows, fails to show or fails to load, so an ad is never shown twice.
     */
    var mInterstitialAd: InterstitialAd? = null
    var isInterstitialShowing = false
    private var appOpenAdID: String? = ""
    var openAd: AppOpenAd? = null
    private var isAppOpenShown = false
    /**
     * Tells the consent callback that showConsentForm has already scheduled the app-open load, so
     * the callback does not route or schedule a second time.
     */
    internal var isFirstTimeCall = false
    internal var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null

    fun loadAdMobInterstitial(activity: Activity) {
        // Subscribers load nothing, so a later show call finds no ad and closes the listener at
        // once.
        if (Constants.isSubscribed) return
        interstitialAdID = "ca-app-pub-0000000000000000/0000000001"
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, interstitialAdID!!,
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.e(TAG, "AdMob Interstitial Ad Loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    Log.e(TAG, "AdMob Interstitial Ad Failed Load")
                }
            })
    }

    /**
     * Every path calls listener.onAdClosed exactly once: null activity, no loaded ad, failure to
     * show, or dismissal. Callers can therefore continue their own flow in onAdClosed whether or
     * not an ad appeared.
     */
    fun showAdMobInterstitial(
        reload: Boolean = true,
        activity: Activity?,
        listener: InterstitialAdListener
    ) {
        if (activity == null) {
            listener.onAdClosed()
            return
        }
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.e(TAG, "AdMob Interstitial Ad On Dismissed Full Screen Content")
                    mInterstitialAd = null
                    isInterstitialShowing = false
                    listener.onAdClosed()
                    // A reload happens only after a real dismissal, and only when reload is true;
                    // a failed show does not reload.
                    if (reload) {
                        loadAdMobInterstitial(activity)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "AdMob Interstitial Ad Failed On Dismissed Full Screen Content")
                    mInterstitialAd = null
                    isInterstitialShowing = false
                    listener.onAdClosed()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e(TAG, "AdMob Interstitial Ad On Ad Showed Full Screen Content")
                    // The ad is cleared on show rather than on dismiss, so a second show call made
                    // while this one is on screen takes the no-ad branch.
                    mInterstitialAd = null
                    isInterstitialShowing = true
                }
            }
            mInterstitialAd!!.show(activity)
            Log.e(TAG, "AdMob Interstitial Ad Showed")
        } else {
            Log.e(TAG, "AdMob Interstitial Ad Failed")
            // The listener is released first, and only then is a new load started, so the caller
            // never waits for the network.
            listener.onAdClosed()
            loadAdMobInterstitial(activity)
        }
    }

    interface InterstitialAdListener {
        fun onAdClosed()
    }


    fun loadAdMobSplashOpenApp(activity: Activity) {
        // Nothing shown here writes isSecondTime; with its default of false every launch skips the
        // app-open ad and routes directly.
        val pref = activity.getSharedPreferences("AppOpenPref", Context.MODE_PRIVATE)
        val isSecondTime = pref.getBoolean("isSecondTime", false)
        Log.e(TAG, "loadAdMobSplashOpenApp - ST: $isSecondTime")
        // With no app-open ad to show (first open, or a paying user) the route goes straight on.
        if (!isSecondTime)
            return nextActivity(activity)
        if (Constants.isSubscribed) return nextActivity(activity)
        Log.e(TAG, "loadAdMobSplashOpenApp: ")
        appOpenAdID = "ca-app-pub-0000000000000000/0000000002"
        val adRequest = AdRequest.Builder().build()
        // The load uses the application context, but the callbacks keep the activity so that
        // showing and routing can use it.
        AppOpenAd.load(
            activity.applicationContext,
            appOpenAdID!!,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.e(TAG, "AdMob OpenApp onAdLoaded: $ad")
                    openAd = ad
                    showAdMobSplashOpenApp(activity)
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    Log.e(TAG, "AdMob OpenApp onAdFailedToLoad: $p0")
                    // After a failed load the user waits 1500 ms, then routing continues on the
                    // main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        nextActivity(activity)
                    }, 1500)
                }


            })
    }

    /**
     * When openAd is null nothing is shown and nextActivity is not called, so routing then depends
     * on the caller. openAd is not cleared after showing.
     */
    fun showAdMobSplashOpenApp(activity: Activity) {
        Log.e(TAG, "showAdMobSplashOpenApp: ")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.e(TAG, "AdMob OpenApp onAdDismissedFullScreenContent: ")
                    nextActivity(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "AdMob OpenApp onAdFailedToShowFullScreenContent: ")
                    // Routing is skipped if the activity is already finishing, so no start call is
                    // made from a closing screen.
                    if (!activity.isFinishing) {
                        nextActivity(activity)
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e(TAG, "AdMob OpenApp onAdShowedFullScreenContent: ")
                }
            }
        if (openAd != null) {
            openAd?.fullScreenContentCallback = fullScreenContentCallback
            openAd!!.show(activity)
            isAppOpenShown = true
        }
    }

    fun showConsentForm(activity: Activity) {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity)
        googleMobileAdsConsentManager!!.gatherConsent(activity,
            object :
                GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
                // The error branch only logs; whether an error occurred, routing below is decided
                // by isConsentFormAvailable and canRequestAds alone.
                override fun consentGatheringComplete(error: FormError?) {
                    if (error != null) {
                        if (googleMobileAdsConsentManager!!.canRequestAds) {
                            Log.e(TAG, "GoogleMobileAdsConsentManager canRequestAds Called")
                        } else {
                            try {
                                Log.e(TAG, "showConsentForm: InternetDialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // When a form is available and isFirstTimeCall is false, routing happens at
                    // once without an app-open ad. When isFirstTimeCall is true, the load already
                    // scheduled below carries the route.
                    if (googleMobileAdsConsentManager!!.isConsentFormAvailable) {
                        if (isFirstTimeCall)
                            Log.e(TAG, "Timer is Running")
                        else {
                            Log.e(TAG, "showConsentForm: Goto next activity")
                            nextActivity(activity)
                        }
                    } else {
                        if (googleMobileAdsConsentManager!!.canRequestAds) {
                            // If the early check already scheduled a load, this return prevents a
                            // second load timer for the same launch.
                            if (isFirstTimeCall) return
                            Log.e(TAG, "Consent Does Not Came..")
                            Handler(Looper.getMainLooper()).postDelayed({
                                loadAdMobSplashOpenApp(activity)
                            }, 3000)
                        } else if (!isFirstTimeCall) {
                            nextActivity(activity)
                        }
                    }
                }
            })
        // This check runs right after gatherConsent is called. If ads are already allowed, it sets
        // isFirstTimeCall and starts the 3000 ms wait before loading the app-open ad. The callback
        // reads the flag with whatever value it holds at the moment the callback runs.
        if (googleMobileAdsConsentManager!!.canRequestAds) {
            Log.e(TAG, "GoogleMobileAdsConsentManager canRequestAds True")
            isFirstTimeCall = true
            Handler(Looper.getMainLooper()).postDelayed({
                loadAdMobSplashOpenApp(
                    activity
                )
            }, 3000)
        } else {
            Log.e(TAG, "GoogleMobileAdsConsentManager canRequestAds False")
            isFirstTimeCall = false
        }
    }



    /**
     * Chooses the next screen by whether this app is the default phone app, and starts it without
     * finishing the current activity. For example, on API 31 with the dialer role held, the
     * dashboard opens.
     */
    fun nextActivity(activity: Activity) {

        isAppOpenShown = true

        val manager: TelecomManager? =
            activity.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // On API 29 and below, defaultDialerPackage is compared with this package. A null
            // TelecomManager sends the user to DefaultDialerActivity.
            if (manager != null && activity.packageName.equals(manager.defaultDialerPackage)) {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        DefaultDialerActivity::class.java
                    )
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val roleManager = activity.getSystemService(RoleManager::class.java)
            // On API 30 and above, the dialer prompt appears only when the role exists and is not
            // held; if the role is unavailable, the dashboard opens.
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(
                    RoleManager.ROLE_DIALER
                )
            ) {
                activity.startActivity(Intent(activity, DefaultDialerActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
            }
        }
    }

}
