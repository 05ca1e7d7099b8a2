// Stand-in for AppLovin MAX's native ads (com.applovin.mediation.nativeAds), see ../Mediation.kt: only
// the classes and members the app calls. Loads fail as "no fill" unless a test puts "ApplovinMax" in
// StandIns.fill.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.NoFill
import com.applovin.mediation.StandInAd
import standins.StandIns

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
}

class MaxNativeAdView(context: Context) : FrameLayout(context)

class MaxNativeAdLoader(private val adUnitId: String?, private val context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        StandIns.load("ApplovinMax", { listener?.onNativeAdLoaded(MaxNativeAdView(context), StandInAd) },
            { listener?.onNativeAdLoadFailed(adUnitId.toString(), NoFill) })
    }

    /**
     * Does nothing here, while MAX frees the loaded native ad.
     */
    fun destroy(ad: MaxAd) {}
}
