/*
 * Serves as both load and show listener for one Unity mediation rewarded ad: on load it dismisses
 * the progress dialog and shows the constructor's ad with itself as show listener. An earned
 * reward triggers two callbacks, one from onUserRewarded and one from onRewardedClosed, so callers
 * see (true, false) and also (false, false) for a single reward.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.LoadError
import com.unity3d.mediation.RewardedAd

/**
 * The callback takes (rewarded, failed): a reward reports (true, false), closing (false, false) and a
 * load failure (false, true).
 */
class UnityRewardedListener(
    private val loadingDialog: ProgressDialogFragment,
    private val callback: (Boolean, Boolean) -> Unit,
    private val rewardedAd: RewardedAd?
) : IRewardedAdLoadListener, IRewardedAdShowListener {
    override fun onRewardedLoaded(ad: RewardedAd) {
        loadingDialog.dismiss()
        // If the constructor's ad is null, nothing is shown and the callback never runs.
        rewardedAd?.show(this)
    }

    override fun onRewardedFailedLoad(ad: RewardedAd, error: LoadError, msg: String) {
        loadingDialog.dismiss()
        callback.invoke(false, true)
    }

    override fun onUserRewarded(ad: RewardedAd) {
        callback.invoke(true, false)
    }

    override fun onRewardedClosed(ad: RewardedAd) {
        callback.invoke(false, false)
    }
}
