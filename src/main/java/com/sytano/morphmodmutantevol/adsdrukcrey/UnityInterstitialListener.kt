/*
 * Serves as both load and show listener for one Unity mediation interstitial: once the ad loads,
 * it dismisses the optional progress dialog and shows the ad, passing itself back to receive the
 * show events.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.LoadError

/**
 * Shows the interstitial as soon as it loads and reports false when it closes or fails to load.
 */
class UnityInterstitialListener(
    private val loadingDialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit,
    private val interstitialAd: InterstitialAd?
) : IInterstitialAdLoadListener, IInterstitialAdShowListener {
    override fun onInterstitialLoaded(ad: InterstitialAd) {
        loadingDialog?.dismiss()
        // Shows the ad given to the constructor, not the ad argument. If that ad is null, nothing
        // is shown and the callback never runs.
        interstitialAd?.show(this)
    }

    override fun onInterstitialFailedLoad(ad: InterstitialAd, error: LoadError, msg: String) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }

    override fun onInterstitialClosed(ad: InterstitialAd) {
        callback.invoke(false)
    }
}
