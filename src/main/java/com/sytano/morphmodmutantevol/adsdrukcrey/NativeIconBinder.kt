/*
 * When invoked, shows the Google native ad's icon drawable in the banner template's icon view. An
 * ad without an icon clears the image, because nativeAd.icon?.drawable then yields null.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

class NativeIconBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    layout: NativeAdLayoutBinding
): () -> Unit {
    override fun invoke() {
        binding.icon.setImageDrawable(nativeAd.icon?.drawable)
    }
}
