/*
 * Receives a loaded native ad and destroys the ad previously held by adManager before storing the
 * new one. It then fills the chosen layout's views, registers them with that layout's NativeAdView
 * root, and swaps the root into the card container. Each optional asset goes through
 * setVisibleAndRun with a presence check. In the medium branch, body, call to action, icon, price
 * and store are filled by separate binder objects. Video ads get a lifecycle callback once binding
 * is done.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.util.setVisibleAndRun
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Binds a loaded native ad into one of two layouts and puts that layout inside binding.root, the
 * list's ad card. Nothing is shown if the chosen layout binding is null.
 */
class NativeAdCardBinder(
    private val adManager: AdManager,
    private val binding: NativeAdLayoutBinding,
    private val mediumBinding: AdBannerBinding?,
    private val smallBinding: AdSmallBinding?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Destroying the replaced ad releases its resources before adManager's reference is
        // overwritten; on the first load nativeAd is null and nothing is destroyed.
        adManager.nativeAd?.destroy()
        adManager.nativeAd = nativeAd
        // The layout size is fixed to "medium", so the small layout branch is never taken
        val isSmall = "medium" == "small"

        // The small branch binds no media view, price, store or star rating, and it attaches a
        // different video callback from the medium branch.
        when {
            isSmall -> {
                smallBinding?.let {
                    it.headline.text = nativeAd.headline
                    setVisibleAndRun(it.body, nativeAd.body != null) {
                        it.body.text = nativeAd.body
                    }
                    setVisibleAndRun(it.callToAction, nativeAd.callToAction != null) {
                        it.callToAction.text = nativeAd.callToAction
                    }

                    setVisibleAndRun(it.icon, nativeAd.icon != null) {
                        it.icon.setImageDrawable(nativeAd.icon?.drawable)
                    }

                    setVisibleAndRun(it.advertiser, nativeAd.advertiser != null) {
                        it.advertiser.text = nativeAd.advertiser
                    }

                    it.root.setNativeAd(nativeAd)

                    it.root.callToActionView = it.callToAction
                    it.root.setNativeAd(nativeAd)
                    it.root.callToActionView = it.callToAction
                    it.root.iconView = it.icon
                    it.root.headlineView = it.headline
                    it.root.bodyView = it.body

                    // Clearing the container before adding keeps a single ad view in the card when
                    // this listener fires again for a new ad.
                    binding.root.removeAllViews()
                    binding.root.addView(it.root)
                    val videoController = nativeAd.mediaContent?.videoController
                    if (videoController!!.hasVideoContent()) {
                        videoController.videoLifecycleCallbacks = VideoEndDefaultCallback()
                    }
                }
            }
            else -> {
                mediumBinding?.let {
                    // Media content is set on the MediaView here, and the view is registered as
                    // the root's mediaView below, before setNativeAd.
                    it.mediaView.mediaContent = nativeAd.mediaContent
                    it.headline.text = nativeAd.headline

                    // Each binder object gets the medium binding, the ad and the card binding, and
                    // it is passed where the other assets use inline lambdas.
                    setVisibleAndRun(it.body, nativeAd.body != null, NativeBodyBinder(it, nativeAd, binding))
                    setVisibleAndRun(it.callToAction, nativeAd.callToAction != null, NativeCtaBinder(it, nativeAd, binding))
                    setVisibleAndRun(it.icon, nativeAd.icon != null, NativeIconBinder(it, nativeAd, binding))
                    setVisibleAndRun(it.price, nativeAd.price != null, NativePriceBinder(it, nativeAd, binding))
                    setVisibleAndRun(it.store, nativeAd.store != null, NativeStoreBinder(it, nativeAd, binding))
                    // The !! depends on the block running only when starRating is non-null; the
                    // Double rating is converted to the float that RatingBar uses.
                    setVisibleAndRun(it.starRating, nativeAd.starRating != null) {
                        it.starRating.rating = nativeAd.starRating!!.toFloat()
                    }
                    setVisibleAndRun(it.advertiser, nativeAd.advertiser != null) {
                        it.advertiser.text = nativeAd.advertiser
                    }
                    // Asset views are attached to the NativeAdView before setNativeAd so the SDK
                    // can associate clicks and impressions with them.
                    it.root.mediaView = it.mediaView
                    it.root.callToActionView = it.callToAction
                    it.root.iconView = it.icon
                    it.root.headlineView = it.headline
                    it.root.starRatingView = it.starRating
                    it.root.bodyView = it.body
                    it.root.setNativeAd(nativeAd)
                    binding.root.removeAllViews()
                    binding.root.addView(it.root)
                    val videoController = nativeAd.mediaContent?.videoController
                    // An ad without mediaContent has no controller; the callback is attached only for
                    // video ads.
                    if (videoController?.hasVideoContent() == true) {
                        videoController.videoLifecycleCallbacks = VideoEndSilentCallback()
                    }
                }
            }
        }
    }

}
