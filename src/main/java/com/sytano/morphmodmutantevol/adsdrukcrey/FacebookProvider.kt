/*
 * Creates Facebook Audience Network banner, interstitial and native ads from the unit ids in
 * adModel and places them into the given containers. adModel has to be set before the first use of
 * interstitial: the lazy value reads the id only once and keeps that InterstitialAd for the
 * provider's lifetime. FacebookNativeAdListener reads nativeAdHeight when it adds its view.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.content.Context
import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

class FacebookProvider(val context: Context) {
    var adModel: AdModeldrukcrey? = null
    val interstitial by lazy {
        InterstitialAd(context, adModel?.interstitial)
    }
    var nativeAdHeight = 1000

    fun loadFbBannerAd(container: FrameLayout) {
        // The banner uses the SDK's fixed 50-dp-high size and replaces whatever the container held
        // before loading starts.
        val adView = AdView(context, adModel?.banner, AdSize.BANNER_HEIGHT_50)
        container.removeAllViews()
        container.addView(adView, AdManager.fullWidthParams)
        adView.loadAd()
    }

    fun loadFbNativeAd(container: FrameLayout) {
        // Unlike loadNativeAd, this path adds the rendered view with default layout params, so
        // nativeAdHeight is not used; errors and other events are ignored.
        val nativeAd = NativeAd(context, adModel?.native)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(p0: Ad?) {
                container.removeAllViews()
                container.addView(NativeAdView.render(context, nativeAd))
            }

            override fun onError(p0: Ad?, p1: AdError?) {}
            override fun onMediaDownloaded(p0: Ad?) {}
            override fun onAdClicked(p0: Ad?) {}
            override fun onLoggingImpression(p0: Ad?) {}
        }).build())
    }

    fun loadNativeAd(binding: NativeAdLayoutBinding) {
        val nativeAd = NativeAd(context, adModel?.native)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(FacebookNativeAdListener(this, nativeAd, binding)).build())
    }
}
