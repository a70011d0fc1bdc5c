/*
 * Wraps GetStartedContent in the app theme and a full-size background surface, and decides where
 * the app goes once ad consent is known. showConsentForm fetches the consent manager, starts
 * consent gathering with a callback, and then checks canRequestAds right away. If ads are allowed
 * at that point, it sets isFirstTimeCall and posts a 3000 ms routing step: StoryFirst when
 * isOnBoardingShown is 0, otherwise the splash open-app ad. The callback reads the same two
 * top-level variables, so it can call nextActivity or schedule the routing itself only when the
 * immediate path did not.
 */
package com.lanlato.phonecallerid.composeviews

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.google.android.ump.FormError
import com.lanlato.phonecallerid.activity.MainActivity
import com.lanlato.phonecallerid.ads.AdsManagerAdMob
import com.lanlato.phonecallerid.consent.GoogleMobileAdsConsentManager
import com.lanlato.phonecallerid.enum_.NavHostScreen
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme

/**
 * Set at the start of every showConsentForm call, before gathering begins, because the callback
 * and the check below read it through !!.
 */
private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null


/**
 * Set true only when the immediate path has scheduled the delayed routing, and reset to false when
 * ads cannot be requested; it keeps its value between calls.
 */
private var isFirstTimeCall = false
@Composable
fun GetStarted_(navController: NavHostController) {
    PhoneCallerIDTheme {
        // A surface container using the 'background' color from the theme
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            GetStartedContent(navController)
        }
    }

}

/**
 * An isOnBoardingShown of 0 routes to StoryFirst; any other value loads the splash open-app ad.
 */
fun showConsentForm(
    activity: Activity, isOnBoardingShown: Int,
    navController: NavHostController
) {
    googleMobileAdsConsentManager =
        GoogleMobileAdsConsentManager.getInstance(activity)
    // The callback may run before or after the canRequestAds check below, so the isFirstTimeCall
    // value it sees depends on whether that check has already run.
    googleMobileAdsConsentManager!!.gatherConsent(activity,
        object : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
            override fun consentGatheringComplete(
                error: FormError?
            ) {
                // A form error is only logged; the form-availability check below still runs.
                if (error != null) {
                    if (googleMobileAdsConsentManager!!.canRequestAds) {
                        Log.e(
                            "GetStarted",
                            "GoogleMobileAdsConsentManager canRequestAds Called"
                        )
                    } else {
                        try {
                            Log.e(
                                "GetStarted",
                                "showConsentForm: InternetDialog"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // With a form available, nextActivity is called only if the immediate path has not
                // already scheduled routing.
                if (googleMobileAdsConsentManager!!.isConsentFormAvailable) {
                    if (isFirstTimeCall) {
                        Log.e(
                            "GetStarted",
                            "Timer is Running"
                        )
                    } else {
                        Log.e("GetStarted", "showConsentForm: Goto next activity")
                        AdsManagerAdMob.nextActivity(activity)
                    }
                } else {
                    // With no form but ads allowed, schedule the same 3000 ms routing that the
                    // immediate path uses, unless that path already scheduled it.
                    if (googleMobileAdsConsentManager!!.canRequestAds && !isFirstTimeCall) {
                        Log.e(
                            "GetStarted",
                            "Consent Does Not Came.."
                        )
                        // The also block only logs; the Handler on the main looper runs the
                        // navigation on the UI thread.
                        Handler(Looper.getMainLooper()).also {
                            Log.e(
                                "GETSTARTED",
                                "showConsentForm - OB: $isOnBoardingShown"
                            )
                        }.postDelayed({

                           if (isOnBoardingShown == 0) {
                                // Pops the current destination before pushing StoryFirst.
                                navController.navigateUp()
                                navController.navigate(NavHostScreen.StoryFirst.route)

                            } else {
                                Log.e(
                                    "TAG",
                                    "GetStarted_: 111"
                                )
                                // Uses the activity held by MainActivity, not the activity passed
                                // to showConsentForm.
                                AdsManagerAdMob.loadAdMobSplashOpenApp(MainActivity.activity as Activity)
                            }
                        }, 3000)
                    }
                }
            }
        })
    // Immediate path: if ads can already be requested, routing is scheduled now without waiting
    // for the callback.
    if (googleMobileAdsConsentManager!!.canRequestAds) {
        Log.e(
            "GetStarted",
            "GoogleMobileAdsConsentManager canRequestAds True"
        )
        isFirstTimeCall = true


        Handler(Looper.getMainLooper()).also {
            Log.e(
                "GETSTARTED",
                "showConsentForm - OB 11: $isOnBoardingShown"
            )
        }.postDelayed({
            if (isOnBoardingShown == 0) {
                navController.navigateUp()
                navController.navigate(NavHostScreen.StoryFirst.route)

            } else {
                Log.e(
                    "TAG",
                    "GetStarted_: 111"
                )
                AdsManagerAdMob.loadAdMobSplashOpenApp(MainActivity.activity as Activity)
            }
        }, 3000)
    } else {
        Log.e(
            "GetStarted",
            "GoogleMobileAdsConsentManager canRequestAds False"
        )
        // Cleared so the callback's form or no-form branches can still route once gathering
        // finishes.
        isFirstTimeCall = false
    }
}
