/*
 * Shows an AppLovin MAX rewarded ad once it loads and reports through a two-flag callback. A
 * granted reward calls it with (true, false). A load failure first closes the loading dialog, then
 * calls it with (false, true), which keeps the two outcomes apart.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class AppLovinRewardedVideoListener(
    private val loadingDialog: ProgressDialogFragment,
    private val rewardedAdRef: Ref.ObjectRef<*>,
    private val callback: (Boolean, Boolean) -> Unit
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd?) {
        // The dialog here is not nullable, so dismiss always runs. Then the Ref's element is cast
        // and shown. The Ref must already hold a MaxRewardedAd when this fires, because a null or
        // other value makes the cast throw.
        loadingDialog.dismiss()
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
        loadingDialog.dismiss()
        callback.invoke(false, true)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        TODO("Not yet implemented")
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        callback.invoke(true, false)
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {

    }
}
