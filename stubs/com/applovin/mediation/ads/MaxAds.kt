// Stand-in for AppLovin MAX's ads (com.applovin.mediation.ads), see Mediation.kt: only the classes and
// members the app calls. Loads fail as "no fill" unless a test puts "ApplovinMax" in StandIns.fill. A
// shown interstitial is displayed and hidden at once; a shown rewarded ad reports only the reward, when
// StandIns.reward is set.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.NoFill
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.StandInAd
import standins.StandIns

class MaxInterstitialAd(private val adUnitId: String?, activity: Activity) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        StandIns.load("ApplovinMax", { listener?.onAdLoaded(StandInAd) }, { listener?.onAdLoadFailed(adUnitId, NoFill) })
    }

    fun showAd() {
        StandIns.shown += "ApplovinMax"
        listener?.onAdDisplayed(StandInAd)
        listener?.onAdHidden(StandInAd)
    }
}

class MaxRewardedAd private constructor(private val adUnitId: String?) {
    private var listener: MaxRewardedAdListener? = null

    fun setListener(listener: MaxRewardedAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        StandIns.load("ApplovinMax", { listener?.onAdLoaded(StandInAd) }, { listener?.onAdLoadFailed(adUnitId, NoFill) })
    }

    fun showAd() {
        StandIns.shown += "ApplovinMax"
        if (StandIns.reward) listener?.onUserRewarded(StandInAd, StandInAd)
    }

    companion object {
        /**
         * Each call makes a new ad here, while MAX gives one shared instance per ad unit id.
         */
        @JvmStatic
        fun getInstance(adUnitId: String?, activity: Activity) = MaxRewardedAd(adUnitId)
    }
}

/** A banner load has no listener here, so nothing follows it. */
class MaxAdView(adUnitId: String?, context: Context) : FrameLayout(context) {
    /**
     * Does nothing in this stub; the real MaxAdView loads a banner into the view.
     */
    fun loadAd() {}
}
