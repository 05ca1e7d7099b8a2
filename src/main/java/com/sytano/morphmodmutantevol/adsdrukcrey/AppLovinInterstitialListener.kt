/*
 * Turns the load of an AppLovin MAX interstitial straight into its display and reports when the
 * flow ends. The interstitial lives on the provider, so this listener only reacts to events. It
 * closes the optional loading dialog and then shows the ad, or calls the callback with false once
 * the ad is hidden or fails to load or display.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment

class AppLovinInterstitialListener(
    private val provider: AppLovinProvider,
    private val loadingDialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd?) {
        loadingDialog?.dismiss()
        // Assumes interstitialAd was assigned on the provider; a lateinit that was never set throws
        // here.
        provider.interstitialAd.showAd()
    }

    override fun onAdDisplayed(ad: MaxAd?) {

    }

    override fun onAdHidden(ad: MaxAd?) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }
}
