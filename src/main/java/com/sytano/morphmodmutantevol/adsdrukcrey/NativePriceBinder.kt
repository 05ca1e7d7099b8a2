/*
 * Invoking it writes the Google native ad's price into the banner template's price view; an ad
 * without a price leaves that view empty.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

class NativePriceBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    layout: NativeAdLayoutBinding
): () -> Unit {
    override fun invoke() {
        binding.price.text = nativeAd.price
    }
}
