package com.sytano.morphmodmutantevol.adsdrukcrey

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment

/**
 * The callback takes (rewarded, failed): a reward reports (true, false), closing (false, false) and a
 * failure to show (false, true).
 */
class IronSourceRewardedListener(
    private val loadingDialog: ProgressDialogFragment,
    private val callback: (Boolean, Boolean) -> Unit
) : RewardedVideoListener {
    /**
     * A reward does not dismiss the dialog; closing does. A rewarded view thus calls back twice:
     * (true, false), then (false, false).
     */
    override fun onRewardedVideoAdRewarded() {
        callback.invoke(true, false)
    }

    override fun onRewardedVideoAdClosed() {
        loadingDialog.dismiss()
        callback.invoke(false, false)
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
        loadingDialog.dismiss()
        callback.invoke(false, true)
    }
}
