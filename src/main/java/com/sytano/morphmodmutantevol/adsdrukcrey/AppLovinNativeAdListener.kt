/*
 * Puts each loaded AppLovin MAX native ad view into a FrameLayout. Load failures and clicks leave
 * the layout as it is.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class AppLovinNativeAdListener(
    private val provider: AppLovinProvider,
    private val adRef: Ref.ObjectRef<MaxAd?>,
    private val layout: FrameLayout
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // The Ref holds the ad shown before. That ad is destroyed through the provider's loader
        // before the Ref is pointed at the new one. On the first load the Ref is null, so nothing
        // is destroyed.
        adRef.element?.let {
            provider.nativeAdLoader.destroy(it)
        }
        adRef.element = ad

        layout.run {
            removeAllViews()
            addView(nativeAdView)
        }
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
