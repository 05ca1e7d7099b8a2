/*
 * Loads Unity banner and rewarded ads, reading the unit ids from adModel on every call. While
 * adModel is null, null ids are passed to Unity. The banner is shown in a given container, and the
 * rewarded result is reported through a Boolean callback.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import com.unity3d.mediation.RewardedAd
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class UnityProvider(val context: Context) {
    var adModel: AdModeldrukcrey? = null

    fun loadUnityBannerAd(activity: Activity, adContainer: FrameLayout) {
        // The banner's size is computed from the provider's context, while the view itself is
        // built on the given activity.
        val bannerView = BannerView(activity, adModel?.banner, UnityBannerSize.getDynamicSize(context))
        adContainer.removeAllViews()
        adContainer.addView(bannerView, AdManager.fullWidthParams)
        // The view is added to the container before load starts, so it already sits in place when
        // content arrives.
        bannerView.load()
    }

    fun showReward(activity: Activity, dialog: ProgressDialogFragment, callback: (Boolean) -> Unit) {
        val rewardedAd = RewardedAd(activity, adModel?.rewarded)
        // Only the first value the listener reports is passed on to callback; the second is
        // dropped.
        rewardedAd.load(UnityRewardedListener(dialog, { rewarded, _ -> callback(rewarded) }, rewardedAd))
    }
}
