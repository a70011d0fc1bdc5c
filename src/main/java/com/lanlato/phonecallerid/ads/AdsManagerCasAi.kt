package com.lanlato.phonecallerid.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.android.CASBannerView
import com.lanlato.phonecallerid.application.ApplicationClass
import com.lanlato.phonecallerid.utils.Constants

/**
 * CAS.AI banners. The container shows only while a banner is loaded, and never for a paying user.
 */
object AdsManagerCasAi {
    fun showBanner(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        if (Constants.isSubscribed) {
            container.visibility = View.GONE
            return
        }
        val banner = CASBannerView(activity, ApplicationClass.adManager)
        banner.size = AdSize.BANNER
        banner.adListener = object : AdViewListener {
            override fun onAdViewLoaded(view: CASBannerView) {
                container.visibility = View.VISIBLE
            }

            override fun onAdViewFailed(view: CASBannerView, error: AdError) {
                container.visibility = View.GONE
            }
        }
        container.addView(banner)
        banner.loadNextAd()
    }
}
