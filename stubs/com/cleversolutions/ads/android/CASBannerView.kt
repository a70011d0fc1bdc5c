// Stand-in for the CAS.AI banner view (an ad service: not rebuilt here). Called members only: a load
// answers "no fill" through the listener, and the view stays empty.
package com.cleversolutions.ads.android

import android.content.Context
import android.widget.FrameLayout
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager

class CASBannerView(context: Context, val manager: MediationManager) : FrameLayout(context) {
    var size = AdSize.BANNER
    var adListener: AdViewListener? = null

    fun loadNextAd() {
        post { adListener?.onAdViewFailed(this, AdError(3, "No fill")) }
    }
}
