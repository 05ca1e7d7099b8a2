/*
 * Runs when the user agrees to watch a rewarded ad for a download. It shows a blocking progress
 * dialog, starts loading the ad, and gives the loader and the shower a shared ad holder and one
 * Boolean callback. When the callback gets false, it shows a toast and posts
 * OpenCachedResourceEvent; when it gets true, it only shows a different toast.
 */
package com.sytano.morphmodmutantevol.view

import android.content.DialogInterface
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.adsdrukcrey.RewardedAdLoadListener
import com.sytano.morphmodmutantevol.adsdrukcrey.RewardedAdShower
import com.sytano.morphmodmutantevol.util.showActivityToast
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

class RewardAdClickListener(val activity: DetailActivitydrukcrey) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // RewardedAdLoadListener and RewardedAdShower receive this same callback, so the result of
        // both the load step and the show step ends up in this one Boolean branch.
        val adShowCallback: (Boolean) -> Unit = {
            if (it.not()) {
                activity.getString(R.string.reward_download2).apply {
                    showActivityToast(activity, this)
                }
                activity.apply {
                    viewModel.postEvent(
                            ResourceViewModel.ResourceEvent.OpenCachedResourceEvent
                    )
                }
            } else {
                activity.getString(R.string.reward_download3).apply {
                    showActivityToast(activity, this)
                }
            }
        }
        // Shared holder for the loaded ad, filled by the load listener and read by the shower
        val rewardedAd = Ref.ObjectRef<RewardedAd?>()
        // The dialog is shown before loading starts and is passed to both helpers, because this
        // listener keeps no reference to it.
        val progressDialogFragment = ProgressDialogFragment()
        progressDialogFragment.show(activity.supportFragmentManager, "")
        val rewardedShower = RewardedAdShower(
                activity.adManager, progressDialogFragment, rewardedAd, adShowCallback, activity
        )
        // Loading starts only after the shower is built, because the load listener takes the
        // shower as a constructor argument.
        RewardedAd.load(
                activity.adManager.context,
                activity.adManager.adModel?.rewarded.toString(),
                AdRequest.Builder().build(),
                RewardedAdLoadListener(
                        activity.adManager,
                        rewardedAd,
                        rewardedShower,
                        activity,
                        progressDialogFragment,
                        adShowCallback
                )
        )

    }
}
