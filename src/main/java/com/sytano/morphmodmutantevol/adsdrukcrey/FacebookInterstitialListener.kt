/*
 * Shows the provider's Facebook Audience Network interstitial as soon as it loads and reports
 * through a Boolean callback. The optional loading dialog is closed on load, on error and on
 * dismissal. Error and dismissal end the flow with false.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment

class FacebookInterstitialListener(
    private val provider: FacebookProvider,
    private val loadingDialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit
) : InterstitialAdListener {
    override fun onInterstitialDismissed(p0: Ad?) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }

    override fun onError(p0: Ad?, p1: AdError?) {
        loadingDialog?.dismiss()
        callback.invoke(false)
    }

    override fun onAdLoaded(p0: Ad?) {
        loadingDialog?.dismiss()
        provider.interstitial.show()
    }

    override fun onInterstitialDisplayed(p0: Ad?) {
    }

    override fun onAdClicked(p0: Ad?) {

    }

    override fun onLoggingImpression(p0: Ad?) {
    }

}
