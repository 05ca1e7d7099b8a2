// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads): the served play-services-ads
// 25.5.0 lacks its API part (play-services-ads-api), which no reachable registry serves. Only the
// classes and members the app calls. Loads fail as "no fill" unless a test puts "AdMob" in
// StandIns.fill; a shown ad closes at once, a rewarded one rewarding first when StandIns.reward is set.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import standins.StandIns

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    companion object {
        @JvmField val NO_FILL = LoadAdError(3, "No fill.")
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdClosed() {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
    open fun onAdOpened() {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

class VideoController {
    var videoLifecycleCallbacks: VideoLifecycleCallbacks? = null

    /**
     * Always false here, while the real VideoController reports whether the ad has video.
     */
    fun hasVideoContent() = false

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
    }
}

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null

    /**
     * The size is ignored here; the real AdView sets its banner size from it.
     */
    fun setAdSize(adSize: AdSize) {}

    fun loadAd(adRequest: AdRequest) {
        StandIns.load("AdMob", { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(LoadAdError.NO_FILL) })
    }
}

class AdLoader private constructor(
    private val context: Context,
    private val nativeListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(adRequest: AdRequest) {
        StandIns.load("AdMob", {
            nativeListener?.onNativeAdLoaded(NativeAd(context))
            adListener?.onAdLoaded()
        }, { adListener?.onAdFailedToLoad(LoadAdError.NO_FILL) })
    }

    /**
     * The ad unit id is ignored in this stub, while the real builder loads from that unit.
     */
    class Builder(private val context: Context, adUnitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(context, nativeListener, adListener)
    }
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}
