// Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt here. Called members only;
// every load answers "no fill" through the SDK's failure callback.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

/** Posts the "no fill" answer on the main thread, as the SDK answers asynchronously. */
internal fun answerNoFill(answer: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { answer(LoadAdError(3, "No fill.")) }
}
