/*
 * A function object that shows the rewarded ad held in a shared Ref and reports the result through
 * callback. Invoking it dismisses the loading dialog, attaches full-screen callbacks that clear
 * the Ref on dismissal or on a show failure, and then shows the ad. With no ad in the Ref, it
 * reports false straight away.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class RewardedAdShower(
    private val adManager: AdManager,
    private val loadingDialog: ProgressDialogFragment,
    private val rewardedRef: Ref.ObjectRef<RewardedAd?>,
    private val callback: (Boolean) -> Unit,
    private val activity: Activity
) : () -> Unit {
    private fun showRewardedAd() {
        // adReward is never reassigned, so dismissal, show failure and the empty case all report
        // false; only the reward listener reports true.
        val adReward = false
        // The dialog is dismissed before the null check, so it closes whether or not an ad is
        // shown.
        loadingDialog.dismiss()
        
              rewardedRef.element?.let { rewardedAd ->
                  rewardedAd.apply {
                      fullScreenContentCallback = object : FullScreenContentCallback() {
                          override fun onAdDismissedFullScreenContent() {
                              Log.d("--rewarded ad", "Ad was dismissed.")
                              // Clearing the Ref makes each loaded ad single-use; a later
                              // invocation finds null and reports false until a new ad is stored.
                              rewardedRef.element = null
                              callback.invoke(adReward)
                          }

                          override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                              Log.d("--rewarded ad", "Ad failed to show.")
                              // A failure to show clears the ad and reports false, as with no loaded ad.
                              rewardedRef.element = null
                              callback.invoke(adReward)
                          }

                          override fun onAdShowedFullScreenContent() {
                              Log.d("--rewarded ad", "Ad showed fullscreen content.")

                          }
                      }
                // When the reward is earned, the callback is called with true here and then again
                // with false from onAdDismissedFullScreenContent.
                rewardedRef.element!!.show( activity, OnUserEarnedRewardListener { rewardItem ->
                    Log.d("--rewarded ad", "User earned the reward.")
                    callback.invoke(true)
                    // adManager's sessionCount is incremented only when a reward is earned.
                    adManager.sessionCount++
                })
            }
        } ?: {
            // The block after ?: is a lambda that is invoked at once, and it runs only when the
            // Ref holds null.
            callback.invoke(adReward)
        }()
    }

    override fun invoke() {
        showRewardedAd()
    }
}
