// Stand-in for Unity Mediation (com.unity3d.mediation), which is not served: only the classes and
// members the app calls. Loads fail as "no fill" unless a test puts "Unity" in StandIns.fill; a shown
// ad closes at once, a rewarded one rewarding first when StandIns.reward is set.
package com.unity3d.mediation

import android.app.Activity
import standins.StandIns

enum class LoadError { NO_FILL }

interface IInterstitialAdLoadListener {
    fun onInterstitialLoaded(ad: InterstitialAd)
    fun onInterstitialFailedLoad(ad: InterstitialAd, error: LoadError, msg: String)
}

interface IInterstitialAdShowListener {
    fun onInterstitialClosed(ad: InterstitialAd)
}

class InterstitialAd(activity: Activity, adUnitId: String?) {
    fun load(listener: IInterstitialAdLoadListener) {
        StandIns.load("Unity", { listener.onInterstitialLoaded(this) },
            { listener.onInterstitialFailedLoad(this, LoadError.NO_FILL, "No fill") })
    }

    fun show(listener: IInterstitialAdShowListener) {
        StandIns.shown += "Unity"
        listener.onInterstitialClosed(this)
    }
}

interface IRewardedAdLoadListener {
    fun onRewardedLoaded(ad: RewardedAd)
    fun onRewardedFailedLoad(ad: RewardedAd, error: LoadError, msg: String)
}

interface IRewardedAdShowListener {
    fun onUserRewarded(ad: RewardedAd)
    fun onRewardedClosed(ad: RewardedAd)
}

class RewardedAd(activity: Activity, adUnitId: String?) {
    fun load(listener: IRewardedAdLoadListener) {
        StandIns.load("Unity", { listener.onRewardedLoaded(this) },
            { listener.onRewardedFailedLoad(this, LoadError.NO_FILL, "No fill") })
    }

    fun show(listener: IRewardedAdShowListener) {
        StandIns.shown += "Unity"
        if (StandIns.reward) listener.onUserRewarded(this)
        listener.onRewardedClosed(this)
    }
}
