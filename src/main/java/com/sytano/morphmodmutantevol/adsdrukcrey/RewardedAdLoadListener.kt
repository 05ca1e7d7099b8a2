package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.util.Log
import com.sytano.morphmodmutantevol.model.AdType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Stores a loaded rewarded ad and shows it, or on failure hands off to the backup network named in
 * the ad rule.
 */
class RewardedAdLoadListener(
    private val holder: AdManager,
    private val rewardedRef: Ref.ObjectRef<RewardedAd?>,
    private val showAction: RewardedAdShower,
    private val activity: Activity,
    private val viewHolder: ProgressDialogFragment,
    private val callback: (Boolean) -> Unit
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val backupAd = holder.appPreference.getAdRule()?.rewardBackup
        when(backupAd){
            AdType.Unity.name ->{
                holder.unityAds.showReward(activity, viewHolder, callback)
            }
            AdType.ApplovinMax.name ->{
                holder.applovinMaxAds.showAppLovinRewardedAd(activity,viewHolder,callback)
            }
            AdType.IronSource.name -> {
                holder.ironSourceAds.showIronSourceRewardAd(activity,viewHolder,callback)
            }
            else -> {
                // With no backup configured, the shower runs with an empty reference, so callback
                // receives false.
                showAction.invoke()
            }
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        rewardedAd.run {
            Log.d("--rewarded ad", "loaded")
            // The ad must be stored before invoking the shower, which reads it from the same
            // reference.
            rewardedRef.element = this
        }
        showAction.invoke()

    }
}
