/*
 * Builds and starts AppLovin MAX banner, native and rewarded ads with the unit ids in adModel. It
 * hands each load to a listener that places or shows the ad. While adModel is null, every unit id
 * passed on is null. Both native methods reassign nativeAdLoader, so listeners that later destroy
 * an old ad go through the loader of the most recent call.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class AppLovinProvider(context: Context) {
    var adModel: AdModeldrukcrey? = null
    lateinit var interstitialAd: MaxInterstitialAd
    lateinit var nativeAdLoader: MaxNativeAdLoader

    /**
     * The banner is attached with AdManager.fullWidthParams before loadAd, replacing whatever the
     * container held.
     */
    fun loadApplovinBanner(activity: Activity, container: FrameLayout) {
        val adView = MaxAdView(adModel?.banner, activity)
        container.removeAllViews()
        container.addView(adView, AdManager.fullWidthParams)
        adView.loadAd()
    }

    fun loadApplovinNativeAd(activity: Activity, container: FrameLayout) {
        // Each call creates a new loader and a new empty Ref, so an ad is only replaced and
        // destroyed by a later load through that same listener.
        nativeAdLoader = MaxNativeAdLoader(adModel?.native, activity)
        nativeAdLoader.setNativeAdListener(AppLovinNativeAdListener(this, Ref.ObjectRef<MaxAd?>(), container))
        nativeAdLoader.loadAd()
    }

    fun applovinMaxNativeAd(activity: FragmentActivity, binding: NativeAdLayoutBinding) {
        nativeAdLoader = MaxNativeAdLoader(adModel?.native, activity)
        nativeAdLoader.setNativeAdListener(AppLovinNativeCardListener(this, Ref.ObjectRef<MaxAd?>(), binding))
        nativeAdLoader.loadAd()
    }

    fun showAppLovinRewardedAd(activity: Activity, dialog: ProgressDialogFragment, callback: (Boolean) -> Unit) {
        // The Ref gives the listener the rewarded ad, which it shows once onAdLoaded fires.
        val rewardedAd = Ref.ObjectRef<MaxRewardedAd>()
        rewardedAd.element = MaxRewardedAd.getInstance(adModel?.rewarded, activity)
        rewardedAd.element.setListener(AppLovinRewardedVideoCallbackListener(dialog, rewardedAd, callback))
        rewardedAd.element.loadAd()
    }
}
