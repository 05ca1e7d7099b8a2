package com.sytano.morphmodmutantevol.adsdrukcrey

import androidx.fragment.app.k0
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Copies the call-to-action text into the banner view; the layout argument is not read.
 */
class NativeCtaBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    layout: k0
): () -> Unit {
    override fun invoke() {
        binding.adCallToAction.text = nativeAd.callToAction
    }
}
