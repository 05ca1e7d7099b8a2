package com.sytano.morphmodmutantevol.adsdrukcrey

import androidx.fragment.app.k0
import com.sytano.morphmodmutantevol.databinding.ActivityMainBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.util.setVisibleAndRun
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Binds a loaded native ad into one of two layouts and puts that layout inside binding.c of the
 * given fragment. Nothing is shown if the chosen layout binding is null.
 */
class NativeAdBinder2(
    private val adManager: AdManager,
    private val fragment: k0,
    private val mediumBinding: AdBannerBinding?,
    private val smallBinding: ActivityMainBinding?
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
                    it.adHeadline.text = builder.headline
                    setVisibleAndRun(it.adBody, builder.body != null) {
                        it.adBody.text = builder.body
                    }
                    setVisibleAndRun(it.adCallToAction, builder.callToAction != null) {
                        it.adCallToAction.text = builder.callToAction
                    }

                    setVisibleAndRun(it.adIcon, builder.icon != null) {
                        it.adIcon.setImageDrawable(builder.icon?.drawable)
                    }

                    setVisibleAndRun(it.adAdvertiser, builder.advertiser != null) {
                        it.adAdvertiser.text = builder.advertiser
                    }

                    it.root.setNativeAd(builder)

                    it.root.callToActionView = it.adCallToAction
                    it.root.setNativeAd(builder)
                    it.root.callToActionView = it.adCallToAction
                    it.root.iconView = it.adIcon
                    it.root.headlineView = it.adHeadline
                    it.root.bodyView = it.adBody

                    binding.c.removeAllViews()
                    binding.c.addView(it.root)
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
                    it.adMedia.mediaContent = builder.mediaContent
                    it.adHeadline.text = builder.headline

                    // Each binder runs only when its field is non-null; otherwise setVisibleAndRun
                    // gets false for that view.
                    setVisibleAndRun(it.adBody, builder.body != null, NativeBodyBinder(it, builder, binding))
                    setVisibleAndRun(it.adCallToAction, builder.callToAction != null, NativeCtaBinder(it, builder, binding))
                    setVisibleAndRun(it.adIcon, builder.icon != null, NativeIconBinder(it, builder, binding))
                    setVisibleAndRun(it.adPrice, builder.price != null, NativePriceBinder(it, builder, binding))
                    setVisibleAndRun(it.adStore, builder.store != null, NativeStoreBinder(it, builder, binding))
                    setVisibleAndRun(it.adStars, builder.starRating != null) {
                        // The !! is guarded by the same null check that controls visibility.
                        it.adStars.rating = builder.starRating!!.toFloat()
                    }
                    setVisibleAndRun(it.adAdvertiser, builder.advertiser != null) {
                        it.adAdvertiser.text = builder.advertiser
                    }
                    // The asset views are registered after their content is filled, so the native
                    // ad view sees populated views when it tracks clicks and impressions.
                    it.root.mediaView = it.adMedia
                    it.root.setNativeAd(builder)
                    it.root.callToActionView = it.adCallToAction
                    it.root.iconView = it.adIcon
                    it.root.headlineView = it.adHeadline
                    it.root.starRatingView = it.adStars
                    it.root.bodyView = it.adBody
                    // Clearing the container first leaves exactly one ad layout inside it when
                    // this listener fires again.
                    binding.c.removeAllViews()
                    binding.c.addView(it.root)
                    val vc = builder.mediaContent?.videoController
                    // The !! throws when mediaContent is null; the callback is attached only for
                    // video ads.
                    if (vc!!.hasVideoContent()) {
                        vc.videoLifecycleCallbacks = VideoEndSilentCallback()
                    }
                }
            }
        }
    }

}
