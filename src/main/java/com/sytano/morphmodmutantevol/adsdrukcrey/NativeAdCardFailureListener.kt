/*
 * Listens to a native ad card's load events and, when the primary load fails, falls back to the
 * native source named by the stored ad rule's nativeBackup. Every other callback only defers to
 * the superclass, and a successful load is only logged.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.model.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdCardFailureListener(private val adManager: AdManager, private val binding: NativeAdLayoutBinding, private val activity: FragmentActivity?) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // A missing rule, or a value matching neither Fan nor ApplovinMax, leaves the card without
        // a fallback ad.
        val backupAd = adManager.appPreference.getAdRule()?.nativeBackup
        when(backupAd){
            AdType.Fan.name -> {
                adManager.fanAds.loadNativeAd(binding)
            }
            AdType.ApplovinMax.name ->{
                // The ApplovinMax fallback needs an activity and is skipped when none was given.
                activity?.let { adManager.applovinMaxAds.applovinMaxNativeAd(it,binding) }
            }
        }

    }

    override fun onAdImpression() {
        super.onAdImpression()

    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("ADS_MANAGER","Native Ad loaded")

    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
