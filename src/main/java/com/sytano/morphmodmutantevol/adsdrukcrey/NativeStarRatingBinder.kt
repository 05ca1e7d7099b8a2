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
        // The !! throws when the ad has no star rating.
        binding.starRating.rating = nativeAd.starRating!!.toFloat()
    }
}
