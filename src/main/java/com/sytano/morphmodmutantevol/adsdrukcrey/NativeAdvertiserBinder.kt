/*
 * Each time it is invoked as a function, copies a Google Mobile Ads native ad's advertiser text
 * into the advertiser view of an AdBannerBinding.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdvertiserBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    private val layout: FrameLayout
): () -> Unit {
    override fun invoke() {
        binding.advertiser.text = nativeAd.advertiser
    }
}
