package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.util.setVisibleAndRun
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdBinder(
    val binding: AdManager,
    val container: FrameLayout,
    val nativeBinding: AdBannerBinding?,
    val simpleBinding: AdSmallBinding?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val res = container
        val fullscreenAdBanner: AdBannerBinding? = nativeBinding
        // Destroy the previous native ad before replacing it, since the new one overwrites the
        // only reference held in AdManager.
        binding.nativeAd?.destroy()
        binding.nativeAd = nativeAd
        val binding1 = simpleBinding

        // Size of the native ad layout; "small" uses the compact binding.
        val adSize = "medium"
        if (adSize == "small") {
            // A null binding for the chosen layout leaves the container untouched, while the ad is
            // still stored in AdManager.
            if (binding1 != null) {
                binding1.headline.text = nativeAd.headline
                setVisibleAndRun(binding1.body, nativeAd.body != null) {
                    binding1.body.text = nativeAd.body
                }
                setVisibleAndRun(binding1.callToAction, nativeAd.callToAction != null) {
                    binding1.callToAction.text = nativeAd.callToAction
                }
                setVisibleAndRun(binding1.icon, nativeAd.icon != null) {
                    binding1.icon.setImageDrawable(nativeAd.icon?.drawable)
                }
                setVisibleAndRun(binding1.advertiser, nativeAd.advertiser != null) {
                    binding1.advertiser.text = nativeAd.advertiser
                }

                // The ad is registered on the root view before the asset views are assigned to it.
                binding1.root.setNativeAd(nativeAd)
                binding1.root.callToActionView = binding1.callToAction
                binding1.root.iconView = binding1.icon
                binding1.root.headlineView = binding1.headline
                binding1.root.bodyView = binding1.body

                // Clear the container first so repeated loads show only one ad view.
                res.removeAllViews()
                res.addView(binding1.root)
            }
        } else {
            if (fullscreenAdBanner != null) {
                // Media content is set before any text so the media view is filled before it is
                // registered at line 130.
                fullscreenAdBanner.mediaView.setMediaContent(nativeAd.mediaContent)
                fullscreenAdBanner.headline.text = nativeAd.headline
                setVisibleAndRun(fullscreenAdBanner.body, nativeAd.body != null) {
                    fullscreenAdBanner.body.text = nativeAd.body
                }
                setVisibleAndRun(fullscreenAdBanner.callToAction, nativeAd.callToAction != null) {
                    fullscreenAdBanner.callToAction.text = nativeAd.callToAction
                }
                setVisibleAndRun(fullscreenAdBanner.icon, nativeAd.icon != null) {
                    fullscreenAdBanner.icon.setImageDrawable(nativeAd.icon?.drawable)
                }
                setVisibleAndRun(fullscreenAdBanner.price, nativeAd.price != null) {
                    fullscreenAdBanner.price.text = nativeAd.price
                }
                setVisibleAndRun(
                    fullscreenAdBanner.store,
                    nativeAd.store != null,
                    StoreTextAction(fullscreenAdBanner, nativeAd, res)
                )
                setVisibleAndRun(fullscreenAdBanner.starRating, nativeAd.starRating != null) {
                    // The non-null assertion relies on the visibility check, assuming the block
                    // runs only when starRating is non-null.
                    fullscreenAdBanner.starRating.rating = nativeAd.starRating!!.toFloat()
                }
                setVisibleAndRun(fullscreenAdBanner.advertiser, nativeAd.advertiser != null) {
                    fullscreenAdBanner.advertiser.text = nativeAd.advertiser
                }

                // Every asset view is assigned before setNativeAd, which registers them for
                // clicks and impressions.
                fullscreenAdBanner.root.mediaView = fullscreenAdBanner.mediaView
                fullscreenAdBanner.root.callToActionView = fullscreenAdBanner.callToAction
                fullscreenAdBanner.root.iconView = fullscreenAdBanner.icon
                fullscreenAdBanner.root.headlineView = fullscreenAdBanner.headline
                fullscreenAdBanner.root.starRatingView = fullscreenAdBanner.starRating
                fullscreenAdBanner.root.bodyView = fullscreenAdBanner.body
                fullscreenAdBanner.root.setNativeAd(nativeAd)
                res.removeAllViews()
                res.addView(fullscreenAdBanner.root)
            }

        }
    }
}
