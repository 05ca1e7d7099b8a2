// Stand-in for Meta Audience Network (com.facebook.ads), which is not served in the version the app
// calls: only the classes and members the app calls. Loads fail as "no fill" unless a test puts "Fan"
// in StandIns.fill; a shown interstitial closes at once.
package com.facebook.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import standins.StandIns

interface Ad

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        @JvmField val NO_FILL = AdError(1001, "No Fill")
    }
}

interface InterstitialAdListener {
    fun onInterstitialDisplayed(p0: Ad?)
    fun onInterstitialDismissed(p0: Ad?)
    fun onError(p0: Ad?, p1: AdError?)
    fun onAdLoaded(p0: Ad?)
    fun onAdClicked(p0: Ad?)
    fun onLoggingImpression(p0: Ad?)
}

interface NativeAdListener {
    fun onMediaDownloaded(p0: Ad?)
    fun onError(p0: Ad?, p1: AdError?)
    fun onAdLoaded(p0: Ad?)
    fun onAdClicked(p0: Ad?)
    fun onLoggingImpression(p0: Ad?)
}

/** What buildLoadAdConfig() gives: the listener of one load. */
class LoadAdConfig<L> {
    var listener: L? = null
    fun withAdListener(listener: L) = apply { this.listener = listener }
    fun build() = this
}

class InterstitialAd(context: Context, placementId: String?) : Ad {
    private var listener: InterstitialAdListener? = null

    fun buildLoadAdConfig() = LoadAdConfig<InterstitialAdListener>()

    fun loadAd(config: LoadAdConfig<InterstitialAdListener>) {
        listener = config.listener
        StandIns.load("Fan", { listener?.onAdLoaded(this) }, { listener?.onError(this, AdError.NO_FILL) })
    }

    fun show(): Boolean {
        StandIns.shown += "Fan"
        listener?.onInterstitialDisplayed(this)
        listener?.onInterstitialDismissed(this)
        return true
    }
}

class NativeAd(context: Context, placementId: String?) : Ad {
    fun buildLoadAdConfig() = LoadAdConfig<NativeAdListener>()

    fun loadAd(config: LoadAdConfig<NativeAdListener>) {
        val listener = config.listener
        StandIns.load("Fan", { listener?.onAdLoaded(this) }, { listener?.onError(this, AdError.NO_FILL) })
    }
}

enum class AdSize { BANNER_HEIGHT_50 }

/** A banner load has no listener here, so nothing follows it. */
class AdView(context: Context, placementId: String?, size: AdSize) : FrameLayout(context), Ad {
    /**
     * Loads nothing here, while Audience Network's AdView fetches a banner.
     */
    fun loadAd() {}
}

object NativeAdView {
    /**
     * Gives a plain text view here, not the real templated ad layout.
     */
    @JvmStatic
    fun render(context: Context, nativeAd: NativeAd): View = TextView(context).apply { text = "Ad" }
}
