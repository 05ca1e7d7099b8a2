package com.sytano.morphmodmutantevol.adsdrukcrey

import android.content.Context
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey

/**
 * Each lateinit field must be assigned before a listener reads it, or access throws.
 */
class AdHolder(context: Context) {
    lateinit var adModel: AdModeldrukcrey
    lateinit var interstitialAd: MaxInterstitialAd
    lateinit var nativeAdLoader: MaxNativeAdLoader
}
