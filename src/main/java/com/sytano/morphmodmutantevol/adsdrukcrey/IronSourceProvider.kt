/*
 * Drives IronSource banner and rewarded ads, taking ad unit keys from adModel. Each method
 * initializes the SDK for its own unit first, and a null adModel passes null keys.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment

class IronSourceProvider {
    var adModel: AdModeldrukcrey? = null

    fun loadIronSourceBanner(activity: Activity, container: FrameLayout) {
        IronSource.init(activity, adModel?.banner, IronSource.AD_UNIT.BANNER)
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        container.removeAllViews()
        // The container is cleared first, so a second call replaces the old banner instead of
        // stacking another.
        container.addView(banner, AdManager.fullWidthParams)
        IronSource.loadBanner(banner)
    }

    fun showIronSourceRewardAd(activity: Activity, dialog: ProgressDialogFragment, callback: (Boolean) -> Unit) {
        IronSource.init(activity, adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO)
        // The listener's failed flag is dropped, so the callback only says whether the reward was
        // earned.
        IronSource.setRewardedVideoListener(IronSourceRewardedListener(dialog) { rewarded, _ -> callback(rewarded) })
        IronSource.showRewardedVideo("DefaultRewardedVideo")
    }
}
