package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import android.widget.TextView
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Same as NativeBodyBinder but writes into the main activity layout.
 */
class NativeBodyBinderCompact(
    private val binding: AdSmallBinding,
    private val nativeAd: NativeAd,
    private val layout: FrameLayout
): () -> Unit {
    override fun invoke() {
        (binding.body as TextView).text = nativeAd.body
    }
}
