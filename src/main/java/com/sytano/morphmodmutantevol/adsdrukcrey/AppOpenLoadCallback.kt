/*
 * Loads and then shows a Google Mobile Ads app open ad. On load it stores the ad and its load time
 * on AppOpenAds. It then shows the ad on the given activity, unless an app open ad is already
 * showing or isAdAvailable rejects it. Each path that does not show the ad calls loadCallback with
 * false. The shown path hands later events to AppOpenFullScreenCallback, which receives this
 * object.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    val appOpenAds: AppOpenAds,
    val loadCallback: (Boolean) -> Unit,
    private val activity: Activity
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("AppOpenAd", "failed: ${loadAdError.message}")
        loadCallback.invoke(false)
    }


    override fun onAdLoaded(ad: AppOpenAd) {
        appOpenAds.appOpenAd = ad
        appOpenAds.loadTime = TimeUtils.currentTimeMillis()
        Log.d("AppOpenAd", "loaded")

        if (AppOpenAds.isShowingAd || !appOpenAds.isAdAvailable()) {
            Log.d("AppOpenAd", "can't show ad")
            loadCallback.invoke(false)
            return
        } else {
            Log.d("AppOpenAd", "will show ad")
        }

        val fullScreenContentCallback =
            AppOpenFullScreenCallback(this)
        appOpenAds.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

        appOpenAds.appOpenAd?.show(activity)
    }
}
