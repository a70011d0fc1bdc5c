package com.lanlato.phonecallerid.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers user consent through the User Messaging Platform SDK, exposes the resulting consent
 * state and shows the privacy options form.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
  /**
   * The getters below query this object on each access, so they reflect the latest consent update
   * rather than a value stored at construction.
   */
  private val consentInformation: ConsentInformation =
    UserMessagingPlatform.getConsentInformation(context)

  /** Interface definition for a callback to be invoked when consent gathering is complete. */
  fun interface OnConsentGatheringCompleteListener {
    fun consentGatheringComplete(error: FormError?)
  }

  /** Helper variable to determine if the app can request ads. */
  val canRequestAds: Boolean
    get() = consentInformation.canRequestAds()

  /** Helper variable to determine if the privacy options form is required. */
  val isPrivacyOptionsRequired: Boolean
    get() =
      (consentInformation.privacyOptionsRequirementStatus ==
        ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)

  /** Helper variable to determine current Consent Status. */
  val consentStatus: Int
    get() = consentInformation.consentStatus


  /** Helper variable to determine if the consent form is available. */
  val isConsentFormAvailable: Boolean
    get() = consentInformation.isConsentFormAvailable

  /**
   * Helper method to call the UMP SDK methods to request consent information and load/show a
   * consent form if necessary.
   */
  fun gatherConsent(
    activity: Activity,
    onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
  ) {
    // For testing purposes, you can force a DebugGeography of EEA or NOT_EEA.
    val debugSettings =
      ConsentDebugSettings.Builder(activity)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .addTestDeviceHashedId("84DB02B6F7F73B3D7A565A1D5E752258")
        .addTestDeviceHashedId("9A2BA691ADF67595572C031410114151")
        .build()

    val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()

    // Every path ends in the listener: on success it is called from the form callback, and on
    // failure it gets the request error. The form is never loaded when the update fails.
    consentInformation.requestConsentInfoUpdate(
      activity,
      params,
      {
        Log.d("TAG", "Consent getConsentInformation is ${UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable}")
        Log.d("TAG", "Consent getConsentInformation is ${UserMessagingPlatform.getConsentInformation(activity).consentStatus}")
        Log.d("TAG", "Consent getConsentInformation is ${UserMessagingPlatform.getConsentInformation(activity).canRequestAds()}")

        // Runs only after the consent information update has succeeded. The SDK shows the form
        // only when it reports one is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
          // Consent has been gathered.
          onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)
        }
      },
      { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError) }
    )
  }

  /** Helper method to call the UMP SDK method to show the privacy options form. */
  fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
  }

  /**
   * Only the context passed to the first successful getInstance call is used. Later contexts are
   * ignored.
   */
  companion object {
    /**
     * Makes the assignment visible to threads that read instance outside the lock.
     */
    @Volatile
    private var instance: GoogleMobileAdsConsentManager? = null

    /**
     * The unlocked read skips synchronization once the instance exists. The second check inside
     * the lock stops two threads from each building one.
     */
    fun getInstance(context: Context) =
      instance ?: synchronized(this) {
        instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
      }
  }
}
