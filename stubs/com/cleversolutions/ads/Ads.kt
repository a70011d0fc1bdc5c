// Stand-in for the CAS.AI ad mediation SDK (an ad service: not rebuilt here). Called members only;
// no ad is ever served: initialization reports that no ad network is reachable.
package com.cleversolutions.ads

enum class AdType { Banner, Interstitial }

class InitialConfiguration(val error: String?)

class ConsentFlow(val isEnabled: Boolean) {
    fun interface OnDismissListener {
        fun onConsentFlowDismissed(consentStatus: Int)
    }

    var dismissListener: OnDismissListener? = null
        private set

    fun withDismissListener(listener: OnDismissListener) = apply { dismissListener = listener }
}

class MediationManager internal constructor(val managerId: String, val adTypes: List<AdType>)

class AdError(val code: Int, val message: String)

enum class AdSize { BANNER }

interface AdViewListener {
    fun onAdViewLoaded(view: com.cleversolutions.ads.android.CASBannerView) {}
    fun onAdViewFailed(view: com.cleversolutions.ads.android.CASBannerView, error: AdError) {}
}
