/*
 * Follows the same flow as the FrameLayout native listener, but places the loaded AppLovin MAX
 * native ad view into the root of a NativeAdLayoutBinding.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class AppLovinNativeCardListener(
    private val provider: AppLovinProvider,
    private val adRef: Ref.ObjectRef<MaxAd?>,
    private val container: NativeAdLayoutBinding
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // One ad per Ref stays alive: the earlier one is destroyed through the provider's loader
        // before the Ref takes the new one.
        adRef.element?.let {
            provider.nativeAdLoader.destroy(it)
        }
        adRef.element = ad

        // Clearing the root first means each load replaces the view rather than stacking a new
        // one.
        container.root.run {
            removeAllViews()
            addView(nativeAdView)
        }
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
