/*
 * Listens to an AdMob banner. When the banner loads, it places the banner in the container at full
 * width. When loading fails, it reads the bannerBackup name from the stored ad rule and hands the
 * same container to the matching backup provider held by AdManager.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.model.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdFailureListener(
    val adView: AdView,
    val adManager: AdManager,
    val container: FrameLayout,
    val activity: Activity
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()

        // Clearing the container first leaves the loaded banner as its only child, so it replaces
        // whatever was shown there before.
        container.removeAllViews()
        container.addView(adView, AdManager.fullWidthParams)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val rule = adManager.appPreference.getAdRule()

        // The rule is compared with AdType enum names, so the stored string has to match one of
        // them exactly. A null rule, or a name that matches none of the four cases, loads nothing
        // and leaves the container as it is.
        when (rule?.bannerBackup) {
            AdType.Fan.name -> {
                adManager.fanAds.apply {
                    loadFbBannerAd(container)
                }
            }
            AdType.Unity.name -> {
                // Unity, ApplovinMax and IronSource also need the activity. Fan gets only the
                // container.
                adManager.unityAds.apply {
                    loadUnityBannerAd(
                        activity,
                        container
                    )
                }
            }
            AdType.ApplovinMax.name -> {
                adManager.applovinMaxAds.apply {
                    loadApplovinBanner(
                        activity,
                        container)
                }
            }
            AdType.IronSource.name -> {
                adManager.ironSourceAds.apply {
                    loadIronSourceBanner(
                        activity,
                        container)
                }
            }
        }
    }
}
