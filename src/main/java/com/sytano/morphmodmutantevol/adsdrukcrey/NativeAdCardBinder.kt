package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.util.setVisibleAndRun
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Binds a loaded native ad into one of two layouts and puts that layout inside binding.root of the
 * given fragment. Nothing is shown if the chosen layout binding is null.
 */
class NativeAdCardBinder(
    private val adManager: AdManager,
    private val fragment: NativeAdLayoutBinding,
    private val mediumBinding: AdBannerBinding?,
    private val smallBinding: AdSmallBinding?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(builder: NativeAd) {
        // Destroys the previously held ad before replacing it, so only the newest ad stays
        // referenced by the manager.
        adManager.nativeAd?.destroy()
        adManager.nativeAd = builder
        val binding = fragment
        // The layout size is fixed to "medium", so the small layout branch is never taken
        val isSmall = "medium" == "small"

        // Only the else branch runs, because isSmall is always false.
        when {
            isSmall -> {
                smallBinding?.let {
                    it.headline.text = builder.headline
                    setVisibleAndRun(it.body, builder.body != null) {
                        it.body.text = builder.body
                    }
                    setVisibleAndRun(it.callToAction, builder.callToAction != null) {
                        it.callToAction.text = builder.callToAction
                    }

                    setVisibleAndRun(it.icon, builder.icon != null) {
                        it.icon.setImageDrawable(builder.icon?.drawable)
                    }

                    setVisibleAndRun(it.advertiser, builder.advertiser != null) {
                        it.advertiser.text = builder.advertiser
                    }

                    it.root.setNativeAd(builder)

                    it.root.callToActionView = it.callToAction
                    it.root.setNativeAd(builder)
                    it.root.callToActionView = it.callToAction
                    it.root.iconView = it.icon
                    it.root.headlineView = it.headline
                    it.root.bodyView = it.body

                    binding.root.removeAllViews()
                    binding.root.addView(it.root)
                    val vc = builder.mediaContent?.videoController
                    // The !! throws if the ad has no media content, because the safe call then
                    // yields a null controller.
                    if (vc!!.hasVideoContent()) {
                        vc.videoLifecycleCallbacks = VideoEndDefaultCallback()
                    }
                }
            }
            else -> {
                mediumBinding?.let {
                    it.mediaView.mediaContent = builder.mediaContent
                    it.headline.text = builder.headline

                    // Each binder runs only when its field is non-null; otherwise setVisibleAndRun
                    // gets false for that view.
                    setVisibleAndRun(it.body, builder.body != null, NativeBodyBinder(it, builder, binding))
                    setVisibleAndRun(it.callToAction, builder.callToAction != null, NativeCtaBinder(it, builder, binding))
                    setVisibleAndRun(it.icon, builder.icon != null, NativeIconBinder(it, builder, binding))
                    setVisibleAndRun(it.price, builder.price != null, NativePriceBinder(it, builder, binding))
                    setVisibleAndRun(it.store, builder.store != null, NativeStoreBinder(it, builder, binding))
                    setVisibleAndRun(it.starRating, builder.starRating != null) {
                        // The !! is guarded by the same null check that controls visibility.
                        it.starRating.rating = builder.starRating!!.toFloat()
                    }
                    setVisibleAndRun(it.advertiser, builder.advertiser != null) {
                        it.advertiser.text = builder.advertiser
                    }
                    // The asset views are registered after their content is filled, so the native
                    // ad view sees populated views when it tracks clicks and impressions.
                    it.root.mediaView = it.mediaView
                    it.root.callToActionView = it.callToAction
                    it.root.iconView = it.icon
                    it.root.headlineView = it.headline
                    it.root.starRatingView = it.starRating
                    it.root.bodyView = it.body
                    it.root.setNativeAd(builder)
                    // Clearing the container first leaves exactly one ad layout inside it when
                    // this listener fires again.
                    binding.root.removeAllViews()
                    binding.root.addView(it.root)
                    val vc = builder.mediaContent?.videoController
                    // An ad without mediaContent has no controller; the callback is attached only for
                    // video ads.
                    if (vc?.hasVideoContent() == true) {
                        vc.videoLifecycleCallbacks = VideoEndSilentCallback()
                    }
                }
            }
        }
    }

}
