/*
 * Full-screen callback for an app-open ad that tracks whether the ad is on screen and reports each
 * outcome through the holder's loadCallback.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(private val holder: AppOpenLoadCallback) : FullScreenContentCallback(){
    override fun onAdDismissedFullScreenContent() {
        holder.run {
            appOpenAds.appOpenAd = null
            AppOpenAds.isShowingAd = false
            // Dismissal clears the held ad and passes false; a show failure passes true and leaves
            // both the ad and isShowingAd unchanged.
            loadCallback(false)
        }

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppOpenAd", "failed: ${adError.message}")
        holder.loadCallback(true)
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenAds.isShowingAd = true
    }
}
