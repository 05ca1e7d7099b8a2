// Stand-in for AppLovin MAX (com.applovin.mediation): the served applovin-sdk 13.1.0 no longer has the
// onRewardedVideoStarted/onRewardedVideoCompleted callbacks the app overrides. Only the classes and
// members the app calls; see ads/ and nativeAds/ beside this file for the ads themselves.
package com.applovin.mediation

interface MaxAd

interface MaxError {
    val code: Int
    val message: String
}

interface MaxReward

/** The ad, reward and error the stand-ins report. */
internal object StandInAd : MaxAd, MaxReward

internal object NoFill : MaxError {
    override val code = 204
    override val message = "No Fill"
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd?)
    fun onAdDisplayed(ad: MaxAd?)
    fun onAdHidden(ad: MaxAd?)
    fun onAdClicked(ad: MaxAd?)
    fun onAdLoadFailed(adUnitId: String?, error: MaxError?)
    fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd?, reward: MaxReward?)
    fun onRewardedVideoStarted(ad: MaxAd?)
    fun onRewardedVideoCompleted(ad: MaxAd?)
}
