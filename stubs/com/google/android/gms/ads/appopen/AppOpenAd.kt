// Stand-in for AdMob's app-open ad (com.google.android.gms.ads.appopen), see ../MobileAds.kt.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import standins.StandIns

class AppOpenAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Reports shown, then dismissed at once with nothing on screen; the real ad stays until
     * closed.
     */
    fun show(activity: Activity) {
        StandIns.shown += "AdMob"
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: AppOpenAdLoadCallback) {
            StandIns.load("AdMob", { callback.onAdLoaded(AppOpenAd()) }, { callback.onAdFailedToLoad(LoadAdError.NO_FILL) })
        }
    }
}
