/*
 * Invoking it copies the native ad's store name into the binding's store view, for
 * NativeAdBinder's store asset.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.google.android.gms.ads.nativead.NativeAd

class StoreTextAction(
    val binding: AdBannerBinding,
    val nativeAd: NativeAd,
    val container: FrameLayout
) :
    () -> Unit {
    override fun invoke() {
        binding.store.text = nativeAd.store
    }
}
