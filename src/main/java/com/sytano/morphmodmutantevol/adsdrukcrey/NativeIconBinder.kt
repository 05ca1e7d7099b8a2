package com.sytano.morphmodmutantevol.adsdrukcrey

import androidx.fragment.app.k0
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A missing icon passes null, which clears the image view.
 */
class NativeIconBinder(
    private val binding: AdBannerBinding,
    private val nativeAd: NativeAd,
    layout: k0
): () -> Unit {
    override fun invoke() {
        binding.adIcon.setImageDrawable(nativeAd.icon?.drawable)
    }
}
