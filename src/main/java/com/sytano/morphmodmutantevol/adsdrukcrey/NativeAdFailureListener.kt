/*
 * Reacts to native ad load events. On a failure, it reads the nativeBackup name from the stored ad
 * rule and asks the matching backup provider in AdManager to load a native ad into the same
 * container. The other overrides only call the AdListener base methods.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.model.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdFailureListener(
    val adManager: AdManager,
    val container: FrameLayout,
    val activity: Activity
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val rule = adManager.appPreference.getAdRule()
        // Only the Fan and ApplovinMax names are handled. A null rule or any other name loads no
        // backup, and the container stays as it was.
        when (rule?.nativeBackup) {
            AdType.Fan.name-> {
                adManager.fanAds.apply {
                    loadFbNativeAd(container)
                }
            }
            AdType.ApplovinMax.name->{
                adManager.applovinMaxAds.apply {
                    loadApplovinNativeAd(activity, container)

                }
            }
        }

    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
