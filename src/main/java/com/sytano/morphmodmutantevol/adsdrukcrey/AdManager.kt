/*
 * Decides which ad network serves each placement and shows banner, native, interstitial and
 * rewarded ads. assignAdProviders must run first: it picks the AdMob model that supplies the unit
 * ids used here and hands each other provider its own model. Interstitials are gated by a click
 * interval and shown from an AdMob ad cached by loadInterstitial. When none is ready, it fails to
 * show, or the call comes from the main activity, they fall back to the network named by the ad
 * rule's interstitialBackup. Rewarded ads load per call and fall back to the rule's rewardBackup
 * when loading fails, while RewardedShowTask shows a loaded ad and reports the outcome.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.sytano.morphmodmutantevol.App
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.databinding.AdSmallBinding
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.model.AdType
import com.sytano.morphmodmutantevol.util.ConfigStore
import com.sytano.morphmodmutantevol.view.ProgressDialogFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import kotlin.jvm.internal.Ref

/**
 * Holds the AdMob model and the cached AdMob interstitial as mutable state that every show call
 * reads. The provider objects keep the models of the backup networks that the fallback branches
 * use.
 */
class AdManager(
    application: Application,
    val context: Context,
    val appPreference: ConfigStore,
    val fanAds: FacebookProvider,
    val unityAds: UnityProvider,
    val applovinMaxAds: AppLovinProvider,
    val ironSourceAds: IronSourceProvider,
    var sessionCount: Int = 0
) {

    /**
     * AdMob entry from the list, set by assignAdProviders. While it is null, every unit id read
     * from it becomes the text "null" through toString().
     */
    var adModel: AdModeldrukcrey? = null
    var nativeAd: NativeAd? = null
    val appOpenAds: AppOpenAds = AppOpenAds(application as App)

    /**
     * Only the first entry of each AdType name is used. The AdMob part runs while adModel is null,
     * so if the list has no AdMob entry it runs again on the next call and registers the app-open
     * callbacks once more. The four backup providers are overwritten on every call and become null
     * when their type is absent.
     */
    fun assignAdProviders(adModels: List<AdModeldrukcrey>) {
        if (adModel == null) {
            adModel =
                adModels.firstOrNull { adModel -> adModel.name == AdType.AdMob.name }

            val adId = adModel?.appOpen
            // From here on appOpenAds receives both activity callbacks and process lifecycle
            // events. Its unit id is assigned a few lines later in this same call.
            appOpenAds.application.registerActivityLifecycleCallbacks(appOpenAds)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAds)

            // With no AdMob entry or no appOpen id, this stores the text "null".
            appOpenAds.adUnitId = adId.toString()

            Log.d("AppOpenAd", appOpenAds.adUnitId)
        }
        fanAds.adModel =
            adModels.firstOrNull { adModel -> adModel.name == AdType.Fan.name }

        unityAds.adModel =
            adModels.firstOrNull { adModel -> adModel.name == AdType.Unity.name }

        applovinMaxAds.adModel =
            adModels.firstOrNull { adModel -> adModel.name == AdType.ApplovinMax.name }

        ironSourceAds.adModel =
            adModels.firstOrNull { adModel -> adModel.name == AdType.IronSource.name }
    }

    /**
     * The view is not added to container here. Container, activity and the view all go to
     * BannerAdFailureListener, which receives the load events as the view's listener.
     */
    fun loadBanner(activity: Activity, container: FrameLayout) {
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adModel?.banner.toString()
        adView.adListener = BannerAdFailureListener(adView, this, container, activity)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(
        activity: Activity,
        container: FrameLayout,
        nativeBinding: AdBannerBinding?,
        smallBinding: AdSmallBinding?
    ) {
        // The loader is built from the stored context rather than activity. NativeAdBinder gets
        // the loaded ad with both bindings, either of which may be null, and
        // NativeAdFailureListener gets the load events.
        AdLoader.Builder(context, adModel?.native.toString())
            .forNativeAd(NativeAdBinder(this, container, nativeBinding, smallBinding))
            .withAdListener(NativeAdFailureListener(this, container, activity))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * AdMob interstitial filled asynchronously by loadInterstitial and cleared when it shows or a
     * load fails. showInterstitial uses it only when it is non-null at call time.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * callback(false) is reported when the ad is skipped, when no backup matches, and after a
     * cached AdMob ad is dismissed, so false does not mean nothing was shown. A requested loader
     * dialog stays up until the AdMob ad is dismissed or it is passed to a backup listener.
     */
    fun showInterstitial(
        activity: Activity,
        fragmentManager: FragmentManager,
        force: Boolean,
        showLoader: Boolean,
        fromMainActivity: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // Example: with interval 3, counts 3, 6 and 9 pass and 4 returns early. Count 0 also
        // passes, since 0 % n is 0. A missing rule uses 10, and an interval of 0 makes the
        // remainder throw ArithmeticException.
        val clickCount = appPreference.preferences.getInt("CLICK_COUNT", 0)


        // Show only on every interval-th click unless forced
        if (clickCount % (appPreference.getAdRule()?.interval ?: 10) != 0 && !force) {
            callback(false)
            return
        }

        // The dialog is shown before any network is tried and is handed to whichever path ends up
        // handling the ad.
        val loader = if (showLoader) ProgressDialogFragment().apply {
            show(fragmentManager, "")
        } else null

        // Backup network chosen by the ad rule
        val showIntervalAds = {
            when (appPreference.getAdRule()?.interstitialBackup) {
                // Inside each with block, adModel resolves to the provider's own model, so unit
                // ids come from the backup network rather than the AdMob entry. The Fan branch
                // reuses the provider's prebuilt interstitial.
                AdType.Fan.name -> {
                    with(fanAds) {
                        val listener = FacebookInterstitialListener(this, loader, callback)
                        interstitial.loadAd(
                            interstitial.buildLoadAdConfig()
                                .withAdListener(listener).build()
                        )
                    }
                }
                AdType.Unity.name -> {
                    with(unityAds) {
                        val adUnitId = adModel?.interstitial
                        // A fresh Unity interstitial is created on every call. When the Unity
                        // model has no interstitial id, the ad is null and load is skipped.
                        val interstitialAd = adUnitId?.let {
                            com.unity3d.mediation.InterstitialAd(activity,
                                it
                            )
                        }
                        val listener = UnityInterstitialListener(loader, callback, interstitialAd)
                        interstitialAd?.load(listener)
                    }
                }

                AdType.ApplovinMax.name -> {
                    with(applovinMaxAds) {

                        // This assigns the provider's interstitialAd through the with receiver;
                        // AppLovinInterstitialListener shows it from there.
                        interstitialAd = MaxInterstitialAd(adModel?.interstitial, activity).apply {
                            setListener(
                                AppLovinInterstitialListener(
                                    this@with,
                                    loader,
                                    callback
                                )
                            )
                        }
                        Log.d("applovinMax Inject", "Interstitial Load")
                        interstitialAd.loadAd()
                    }
                }

                AdType.IronSource.name -> {
                    with(ironSourceAds) {
                        val adUnitId = adModel?.interstitial

                        // IronSource is initialised with this branch's id on every call, before
                        // the listener is set and the load begins.
                        IronSource.init(
                            activity,
                            adUnitId,
                            IronSource.AD_UNIT.INTERSTITIAL
                        );
                        IronSource.setInterstitialListener(
                            IronSourceInterstitialListener(
                                loader,
                                callback
                            )
                        )
                        IronSource.loadInterstitial()

                    }
                }

                else -> callback(false)
            }
        }

        // Calls from the main activity skip the cached AdMob ad and go straight to the backup
        // network, after the interval check has already passed.
        if (fromMainActivity) {
            showIntervalAds()
            return
        }

        // Callbacks are attached just before showing, so each call wires its own loader and
        // callback into the cached ad.
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("interestial", "Ad was dismissed.")
                    loader?.dismiss()
                    callback(false)
                    // Reloading after dismissal refills the cache for the next qualifying click.
                    loadInterstitial()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("interestial", "Ad failed to show.")
                    // A failed show falls back to the backup network, which receives the same
                    // loader and callback.
                    showIntervalAds()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("interestial", "Ad showed fullscreen content.")
                    // Clearing on show stops a later call from showing the same ad again. A new ad
                    // is requested only after dismissal.
                    interstitialAd = null
                }
            }
        }

        if (interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            Log.d("interestial", "The interstitial ad wasn't ready yet.")
            showIntervalAds()
        }
    }

    /**
     * Asynchronous: interstitialAd keeps its value until one of these callbacks runs, so a show
     * call made in between does not see the new ad.
     */
    fun loadInterstitial() {
        val adUnitId = adModel?.interstitial
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,
            adUnitId.toString(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("interestial", "failed")
                    this@AdManager.interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("interestial", "Ad was loaded")
                    this@AdManager.interstitialAd = interstitialAd
                }
            })
    }

    /**
     * Shows a dialog, loads an AdMob rewarded ad and, on success, hands it to RewardedShowTask. On
     * load failure the rule's rewardBackup picks another network. With no matching backup, the
     * task runs with an empty reference and reports callback(false, true).
     */
    fun showRewardedAd(
        activity: Activity,
        fragmentManager: FragmentManager,
        callback: (Boolean, Boolean) -> Unit
    ) {
        // Mutable box shared with RewardedShowTask, so the ad set in onAdLoaded is visible to a
        // task built before loading began.
        val rewardedAd = Ref.ObjectRef<RewardedAd?>()
        val loadingDialog = ProgressDialogFragment()
        loadingDialog.show(fragmentManager, "")
        val adRequest = AdRequest.Builder().build()

        val rewardedShowTask = RewardedShowTask(loadingDialog, rewardedAd, callback, activity)

        RewardedAd.load(
            context,
            "ca-app-pub-3940256099942544/5224354917" + "xxxxx",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("--rewarded ad", "loaded")
                    rewardedAd.element = ad
                    rewardedShowTask.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Inside each with block, adModel is the backup provider's model, and
                    // loadingDialog and callback are passed on to that network's listener.
                    when (appPreference.getAdRule()?.rewardBackup) {
                        AdType.Unity.name -> {
                            with(unityAds) {
                                val adUnitId = adModel?.rewarded
                                val rewardedAd = adUnitId?.let {
                                    com.unity3d.mediation.RewardedAd(activity,
                                        it
                                    )
                                }
                                val listener =
                                    UnityRewardedListener(loadingDialog, callback, rewardedAd)
                                rewardedAd?.load(listener)
                            }
                        }

                        AdType.ApplovinMax.name -> {
                            with(applovinMaxAds) {
                                // The box lets AppLovinRewardedVideoListener reach the same
                                // MaxRewardedAd instance that is loaded on the next lines.
                                val rewardedAd = Ref.ObjectRef<MaxRewardedAd>()
                                rewardedAd.element = MaxRewardedAd.getInstance(adModel?.rewarded, activity)
                                rewardedAd.element.setListener(
                                    AppLovinRewardedVideoListener(
                                        loadingDialog,
                                        rewardedAd,
                                        callback
                                    )
                                )
                                rewardedAd.element.loadAd()
                                Log.d("Applovinmax", "Reward ad is loading.")
                            }
                        }

                        AdType.IronSource.name -> {
                            with(ironSourceAds) {
                                val adUnitId = adModel?.rewarded
                                IronSource.init(
                                    activity,
                                    adUnitId,
                                    IronSource.AD_UNIT.REWARDED_VIDEO
                                );
                                IronSource.setRewardedVideoListener(
                                    IronSourceRewardedListener(
                                        loadingDialog,
                                        callback
                                    )
                                )
                                IronSource.showRewardedVideo("DefaultRewardedVideo")
                            }
                        }

                        else -> rewardedShowTask.invoke()
                    }
                }
            }
        )
    }
    /**
     * Callable wrapper, so the same show logic runs from both onAdLoaded and the failure branch
     * with no backup.
     */
    class RewardedShowTask(
        private val loadingDialog: ProgressDialogFragment,
        private val adRef: Ref.ObjectRef<RewardedAd?>,
        private val callback: (Boolean, Boolean) -> Unit,
        private val activity: Activity
    ) : () -> Unit {

        override fun invoke() {
            showWhenLoaded()
        }

        /**
         * Always dismisses the dialog first. The first callback argument says whether a reward was
         * earned before dismissal. The second is true only when the ad was missing or failed to
         * show. Example: reward earned then closed gives (true, false), and closed early gives
         * (false, false).
         */
        fun showWhenLoaded() {
            val rewarded = Ref.BooleanRef()
            loadingDialog.dismiss()

            val rewardedAd = adRef.element
            if (rewardedAd != null) {

                // Clearing adRef on dismissal or failure drops the used ad so the shared reference
                // no longer points at it.
                rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("--rewarded ad", "Ad was dismissed.")
                        adRef.element = null
                        callback(rewarded.element, false)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("--rewarded ad", "Ad failed to show.")
                        adRef.element = null
                        callback(false, true)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("--rewarded ad", "Ad showed fullscreen content.")
                    }
                }
                // RewardEarnedListener sets the shared flag, which onAdDismissedFullScreenContent
                // reads when the ad closes.
                adRef.element!!.show(activity, RewardEarnedListener(rewarded))
            } else {
                callback(false, true)
            }
        }

        /**
         * Records the earned reward in the BooleanRef owned by showWhenLoaded. The reward amount
         * and type are not passed on.
         */
        class RewardEarnedListener(
            private val rewarded: Ref.BooleanRef
        ) : OnUserEarnedRewardListener {
            override fun onUserEarnedReward(rewardItem: RewardItem) {
                Log.d("--rewarded ad", "User earned the reward.")
                rewarded.element = true
            }
        }
    }

    companion object {
        /**
         * One shared LayoutParams object with full width and content height, reused by every
         * caller rather than created per view.
         */
        val fullWidthParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        val instance: AdManager? = null
    }

}
