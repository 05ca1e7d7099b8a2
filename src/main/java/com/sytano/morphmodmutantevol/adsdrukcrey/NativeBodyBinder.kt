/*
 * When invoked as a no-argument function, writes the Google native ad's body text into the body
 * view of an AdBannerBinding; a null body leaves that view empty.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

class NativeBodyBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    layout: NativeAdLayoutBinding
): () -> Unit {
    override fun invoke() {
        binding.body.text = nativeAd.body
    }
}
