/*
 * Fills a native ad layout when an ad loads. It destroys the previous ad held by AdManager and
 * stores the new one there. It then copies the ad's assets into one of two bindings, registers
 * those views with the ad view, and puts that ad view into the container. adSize decides which
 * binding is filled. If the binding for the chosen size is null, nothing is shown and the
 * container is left untouched, although the new ad is still stored in AdManager.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.util.setVisibleAndRun
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdBinder(
    val adManager: AdManager,
    val container: FrameLayout,
    val nativeBinding: AdBannerBinding?,
    val smallBinding: AdSmallBinding?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Destroying the old ad before storing the new one releases its resources. This way, each
        // load through this listener leaves only one ad held in AdManager.nativeAd.
        adManager.nativeAd?.destroy()
        adManager.nativeAd = nativeAd

        // Size of the native ad layout; "small" uses the compact binding.
        val adSize = "medium"
        if (adSize == "small") {
            if (smallBinding != null) {
                smallBinding.headline.text = nativeAd.headline
                // Each optional asset is paired with a non-null test on that asset. Its text or
                // image is written only inside the block given to setVisibleAndRun.
                setVisibleAndRun(smallBinding.body, nativeAd.body != null) {
                    smallBinding.body.text = nativeAd.body
                }
                setVisibleAndRun(smallBinding.callToAction, nativeAd.callToAction != null) {
                    smallBinding.callToAction.text = nativeAd.callToAction
                }
                setVisibleAndRun(smallBinding.icon, nativeAd.icon != null) {
                    smallBinding.icon.setImageDrawable(nativeAd.icon?.drawable)
                }
                setVisibleAndRun(smallBinding.advertiser, nativeAd.advertiser != null) {
                    smallBinding.advertiser.text = nativeAd.advertiser
                }

                smallBinding.root.setNativeAd(nativeAd)
                smallBinding.root.callToActionView = smallBinding.callToAction
                smallBinding.root.iconView = smallBinding.icon
                smallBinding.root.headlineView = smallBinding.headline
                smallBinding.root.bodyView = smallBinding.body

                // Android's addView refuses a child that already has a parent. Removing all views
                // first detaches a root that was added by an earlier load, so it can be added
                // again.
                container.removeAllViews()
                container.addView(smallBinding.root)
            }
        } else {
            if (nativeBinding != null) {
                // Media content is set before any text so the media view is filled before it is
                // registered below.
                nativeBinding.mediaView.setMediaContent(nativeAd.mediaContent)
                nativeBinding.headline.text = nativeAd.headline
                setVisibleAndRun(nativeBinding.body, nativeAd.body != null) {
                    nativeBinding.body.text = nativeAd.body
                }
                setVisibleAndRun(nativeBinding.callToAction, nativeAd.callToAction != null) {
                    nativeBinding.callToAction.text = nativeAd.callToAction
                }
                setVisibleAndRun(nativeBinding.icon, nativeAd.icon != null) {
                    nativeBinding.icon.setImageDrawable(nativeAd.icon?.drawable)
                }
                setVisibleAndRun(nativeBinding.price, nativeAd.price != null) {
                    nativeBinding.price.text = nativeAd.price
                }
                // The store text is set through a StoreTextAction object rather than a lambda;
                // invoking it writes nativeAd.store into the store view.
                setVisibleAndRun(
                    nativeBinding.store,
                    nativeAd.store != null,
                    StoreTextAction(nativeBinding, nativeAd, container)
                )
                setVisibleAndRun(nativeBinding.starRating, nativeAd.starRating != null) {
                    // starRating is a Double, so it is narrowed to Float for the view's rating.
                    // The !! relies on this block running only when the non-null test passed.
                    nativeBinding.starRating.rating = nativeAd.starRating!!.toFloat()
                }
                setVisibleAndRun(nativeBinding.advertiser, nativeAd.advertiser != null) {
                    nativeBinding.advertiser.text = nativeAd.advertiser
                }

                // Every asset view is assigned before setNativeAd, which registers them for
                // clicks and impressions.
                nativeBinding.root.mediaView = nativeBinding.mediaView
                nativeBinding.root.callToActionView = nativeBinding.callToAction
                nativeBinding.root.iconView = nativeBinding.icon
                nativeBinding.root.headlineView = nativeBinding.headline
                nativeBinding.root.starRatingView = nativeBinding.starRating
                nativeBinding.root.bodyView = nativeBinding.body
                nativeBinding.root.setNativeAd(nativeAd)
                // Same detach-then-add order as the small layout, so repeated loads swap in the
                // fresh ad view.
                container.removeAllViews()
                container.addView(nativeBinding.root)
            }

        }
    }
}
