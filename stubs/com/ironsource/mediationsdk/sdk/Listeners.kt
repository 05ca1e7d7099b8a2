// Stand-in for the IronSource SDK's listener interfaces (com.ironsource.mediationsdk.sdk), which are not
// served: only the callbacks the IronSource stand-in makes.
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.logger.IronSourceError

interface InterstitialListener {
    fun onInterstitialAdReady()
    fun onInterstitialAdLoadFailed(error: IronSourceError)
    fun onInterstitialAdClosed()
}

interface RewardedVideoListener {
    fun onRewardedVideoAdRewarded()
    fun onRewardedVideoAdClosed()
    fun onRewardedVideoAdShowFailed(error: IronSourceError)
}
