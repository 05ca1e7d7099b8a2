/*
 * When invoked, sets the body view of an AdSmallBinding to the Google native ad's body text. If
 * the ad has no body, the view is cleared, because setText receives null.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Same as NativeBodyBinder but writes into the small template.
 */
class NativeBodyBinderCompact(
    private val binding: AdSmallBinding,
    private val nativeAd: NativeAd,
    private val layout: FrameLayout
): () -> Unit {
    override fun invoke() {
        binding.body.text = nativeAd.body
    }
}
