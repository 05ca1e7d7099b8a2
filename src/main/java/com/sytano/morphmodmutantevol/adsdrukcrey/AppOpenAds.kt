/*
 * Requests an app-open ad each time any activity starts, using adUnitId, and keeps the ad, its
 * load time and the latest load callback in mutable fields. isAdAvailable checks appOpenAd and
 * loadTime against the current clock. The other lifecycle callbacks are empty.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.LifecycleObserver
import com.sytano.morphmodmutantevol.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAds(val application: App) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        /**
         * Declared in the companion object, so it is one flag shared by every instance of the
         * class, not one per instance.
         */
        var isShowingAd = false
    }
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var loadTime: Long = 0
    /**
     * Read at every load in onActivityStarted, so a new value takes effect from the next activity
     * that starts.
     */
    var adUnitId = ""

    // A loaded ad counts as available for one hour.
    fun isAdAvailable(): Boolean {
        // The comparison is strict. With loadTime at 1,000,000 ms, the ad counts as available up
        // to 4,599,999 ms and stops counting at 4,600,000.
        return appOpenAd != null && TimeUtils.currentTimeMillis() - loadTime < DateUtils.HOUR_IN_MILLIS
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    // Each started activity loads an app-open ad, which AppOpenLoadCallback shows on it once loaded.
    override fun onActivityStarted(activity: Activity) {
        // Each start overwrites loadCallback, so only the callback of the most recent request is
        // kept.
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(),
            AppOpenLoadCallback(this, {}, activity).also { loadCallback = it })
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
