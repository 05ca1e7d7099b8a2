package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Fills the star rating view from the ad's rating.
 */
class NativeStarRatingBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    private val layout: FrameLayout
): () -> Unit {
    override fun invoke() {
        // An ad without a star rating leaves the view as it is.
        nativeAd.starRating?.let { binding.starRating.rating = it.toFloat() }
    }
}
