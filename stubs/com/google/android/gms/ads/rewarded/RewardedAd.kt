// Stand-in for AdMob's rewarded ad (com.google.android.gms.ads.rewarded), see ../MobileAds.kt.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import standins.StandIns

class RewardItem

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Rewards only when StandIns.reward is set, with a RewardItem lacking the real one's amount
     * and type.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        StandIns.shown += "AdMob"
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        if (StandIns.reward) listener.onUserEarnedReward(RewardItem())
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            StandIns.load("AdMob", { callback.onAdLoaded(RewardedAd()) }, { callback.onAdFailedToLoad(LoadAdError.NO_FILL) })
        }
    }
}
