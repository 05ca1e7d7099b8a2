// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk), which is not served: only the
// classes and members the app calls. Loads and shows fail as "no fill" unless a test puts "IronSource"
// in StandIns.fill; a shown ad closes at once, a rewarded one rewarding first when StandIns.reward is set.
package com.ironsource.mediationsdk

import android.app.Activity
import android.widget.FrameLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import standins.StandIns

object IronSource {
    enum class AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private var interstitialListener: InterstitialListener? = null
    private var rewardedVideoListener: RewardedVideoListener? = null

    /**
     * Does nothing here, while IronSource initializes its ad units.
     */
    fun init(activity: Activity, appKey: String?, vararg adUnits: AD_UNIT) {}

    fun onResume(activity: Activity) {}

    fun onPause(activity: Activity) {}

    fun setInterstitialListener(listener: InterstitialListener) {
        interstitialListener = listener
    }

    fun loadInterstitial() {
        StandIns.load("IronSource", { interstitialListener?.onInterstitialAdReady() },
            { interstitialListener?.onInterstitialAdLoadFailed(IronSourceError.NO_FILL) })
    }

    /**
     * Closes with no ready check, while IronSource fails the show when none is loaded.
     */
    fun showInterstitial() {
        StandIns.shown += "IronSource"
        interstitialListener?.onInterstitialAdClosed()
    }

    fun setRewardedVideoListener(listener: RewardedVideoListener) {
        rewardedVideoListener = listener
    }

    fun showRewardedVideo(placementName: String) {
        val listener = rewardedVideoListener
        StandIns.load("IronSource", {
            StandIns.shown += "IronSource"
            if (StandIns.reward) listener?.onRewardedVideoAdRewarded()
            listener?.onRewardedVideoAdClosed()
        }, { listener?.onRewardedVideoAdShowFailed(IronSourceError.NO_FILL) })
    }

    fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity)

    /** A banner load has no listener here, so nothing follows it. */
    fun loadBanner(banner: IronSourceBannerLayout) {}
}

enum class ISBannerSize { BANNER }

class IronSourceBannerLayout(activity: Activity) : FrameLayout(activity)
