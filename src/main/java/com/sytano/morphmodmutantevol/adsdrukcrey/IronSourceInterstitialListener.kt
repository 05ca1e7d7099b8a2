package com.sytano.morphmodmutantevol.adsdrukcrey

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment

/**
 * Shows the interstitial as soon as it is ready and reports false when it closes or fails to load.
 */
class IronSourceInterstitialListener(
    private val loadingDialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit
) : InterstitialListener {
    /**
     * The ad is shown from the ready callback, and the dialog is dismissed first so it does not
     * cover the ad.
     */
    override fun onInterstitialAdReady() {
        loadingDialog?.dismiss()
        IronSource.showInterstitial()
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }

    /**
     * Closing reports the same false as a load failure, so callers learn only that the flow ended.
     */
    override fun onInterstitialAdClosed() {
        callback.invoke(false)
    }
}
