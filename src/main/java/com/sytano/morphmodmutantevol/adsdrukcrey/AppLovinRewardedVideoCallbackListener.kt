/*
 * Shows an AppLovin MAX rewarded ad as soon as it loads, taking the ad from the Ref its creator
 * filled. It reports through a single Boolean callback. The optional dialog is closed on load and
 * on load failure. Both a load failure and a granted reward call the callback with false.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class AppLovinRewardedVideoCallbackListener(
    private val dialog: ProgressDialogFragment?,
    private val rewardedAdRef: Ref.ObjectRef<*>,
    private val callback: (Boolean) -> Unit
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd?) {
        // After the dialog closes, the Ref's element is cast to MaxRewardedAd and shown.
        // AppLovinProvider stores the ad in the Ref before calling loadAd; a null or other value
        // would make the cast throw.
        dialog?.dismiss()
        (rewardedAdRef.element as MaxRewardedAd).showAd()
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        TODO("Not yet implemented")
    }

    override fun onAdHidden(ad: MaxAd?) {
        TODO("Not yet implemented")
    }

    override fun onAdClicked(ad: MaxAd?) {
        TODO("Not yet implemented")
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        dialog?.dismiss()
        callback.invoke(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        TODO("Not yet implemented")
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        callback.invoke(false)
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {

    }
}
