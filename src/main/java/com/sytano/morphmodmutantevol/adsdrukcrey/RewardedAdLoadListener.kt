/*
 * Handles the load result of a rewarded ad. On success it stores the ad in the shared reference
 * and runs the shower. On failure it hands the request to the backup network named by the ad
 * rule's rewardBackup.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.util.Log
import com.sytano.morphmodmutantevol.model.AdType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class RewardedAdLoadListener(
    private val adManager: AdManager,
    private val rewardedRef: Ref.ObjectRef<RewardedAd?>,
    private val showAction: RewardedAdShower,
    private val activity: Activity,
    private val loadingDialog: ProgressDialogFragment,
    private val callback: (Boolean) -> Unit
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val backupAd = adManager.appPreference.getAdRule()?.rewardBackup
        when(backupAd){
            // Each backup gets the same activity, loading dialog and result callback, so the
            // caller still receives an answer from whichever network serves the ad.
            AdType.Unity.name ->{
                adManager.unityAds.showReward(activity, loadingDialog, callback)
            }
            AdType.ApplovinMax.name ->{
                adManager.applovinMaxAds.showAppLovinRewardedAd(activity,loadingDialog,callback)
            }
            AdType.IronSource.name -> {
                adManager.ironSourceAds.showIronSourceRewardAd(activity,loadingDialog,callback)
            }
            else -> {
                // With no recognised backup the shower still runs; if rewardedRef holds no ad,
                // RewardedAdShower reports false through the callback.
                showAction.invoke()
            }
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        rewardedAd.run {
            Log.d("--rewarded ad", "loaded")
            // The shower reads the ad from rewardedRef, so the ad has to be stored before the
            // shower is invoked.
            rewardedRef.element = this
        }
        showAction.invoke()

    }
}
