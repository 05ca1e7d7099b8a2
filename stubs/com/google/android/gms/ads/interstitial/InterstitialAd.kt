// Stand-in for AdMob's interstitial ad (com.google.android.gms.ads.interstitial), see ../MobileAds.kt.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import standins.StandIns

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Shown and dismissed callbacks come back to back here; the real interstitial is dismissed
     * only when closed.
     */
    fun show(activity: Activity) {
        StandIns.shown += "AdMob"
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) {
            StandIns.load("AdMob", { callback.onAdLoaded(InterstitialAd()) }, { callback.onAdFailedToLoad(LoadAdError.NO_FILL) })
        }
    }
}
