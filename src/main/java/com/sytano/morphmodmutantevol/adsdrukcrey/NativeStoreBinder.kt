package com.sytano.morphmodmutantevol.adsdrukcrey

import androidx.fragment.app.k0
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Copies the store name into the banner view; the layout argument is not read.
 */
class NativeStoreBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    layout: k0
): () -> Unit {
    override fun invoke() {
        binding.adStore.text = nativeAd.store
    }
}
