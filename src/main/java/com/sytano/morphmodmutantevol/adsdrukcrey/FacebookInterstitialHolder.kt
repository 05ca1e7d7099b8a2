package com.sytano.morphmodmutantevol.adsdrukcrey

import android.content.Context
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.facebook.ads.InterstitialAd

/**
 * adModel must be set before interstitial is first read; the lazy value keeps the placement it saw
 * on that first read.
 */
class FacebookInterstitialHolder(val context: Context) {
    var adModel: AdModeldrukcrey? = null
    private val interstitialLazy = lazy {
        InterstitialAd(context, adModel?.interstitial)
    }
    val interstitial get() = interstitialLazy.value
    /**
     * The listener uses this value as the native ad view height in pixels.
     */
    var delayMillis = 1000
}
