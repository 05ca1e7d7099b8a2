/*
 * Renders a loaded Facebook Audience Network native ad with the SDK's NativeAdView template and
 * puts it into the root of a NativeAdLayoutBinding. It must be given the same NativeAd it listens
 * to, because render uses that stored instance, not the Ad passed to onAdLoaded. Errors and other
 * events leave the layout untouched.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.view.ViewGroup
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

class FacebookNativeAdListener(
    private val provider: FacebookProvider,
    private val nativeAd: NativeAd,
    private val container: NativeAdLayoutBinding
) :NativeAdListener {
    override fun onMediaDownloaded(p0: Ad?) {
    }

    override fun onError(p0: Ad?, p1: AdError?) {
    }

    override fun onAdLoaded(p0: Ad?) {
        val adView = NativeAdView.render(provider.context, nativeAd)

        container.root.run {
            removeAllViews()
            // The height comes from provider.nativeAdHeight, 1000 by default, while the width
            // fills the parent.
            addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, provider.nativeAdHeight))
        }
    }

    override fun onAdClicked(p0: Ad?) {
    }

    override fun onLoggingImpression(p0: Ad?) {
    }
}
