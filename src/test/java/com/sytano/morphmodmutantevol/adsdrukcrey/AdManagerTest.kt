/*
 * Robolectric tests of AdManager for every AdType: setUp gives each network unit ids built from
 * its name, and each test lists in StandIns.fill the networks expected to deliver, then reads
 * StandIns.shown and StandIns.clicked back. Rules go in as JSON under AD_RULE and the click count
 * under CLICK_COUNT in ConfigStore before each request. The tests cover the interstitial interval,
 * per-kind fallback to the rule's backup network, no fallback for an unknown name, native
 * templates, reward reporting and the app-open ad's one-hour life.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.model.AdRuledrukcrey
import com.sytano.morphmodmutantevol.model.AdType
import com.sytano.morphmodmutantevol.util.ConfigStore
import com.sytano.morphmodmutantevol.view.adapter.viewholder.AdViewHolder
import com.unity3d.services.banners.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandIns

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Read through Koin's GlobalContext on each access, so no instance is held past the stopKoin
     * in tearDown.
     */
    private val config get() = GlobalContext.get().get<ConfigStore>()
    private val adManager get() = GlobalContext.get().get<AdManager>()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // Each unit id is the network name plus a kind suffix, and name is the enum name that
        // rules refer to.
        adManager.assignAdProviders(AdType.values().map {
            AdModeldrukcrey(0, "$it-open", "$it-banner", "$it-native", "$it-interstitial", "$it-rewarded", it.name)
        })
        // Built after the providers are assigned; idling runs whatever the activity's setup posted
        // to the main looper.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        StandIns.reset()
        // This flag sits outside Koin and keeps its value between tests unless cleared here; the
        // app-open test sets it.
        AppOpenAds.isShowingAd = false
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rule(interval: Int, backup: String) {
        // The same backup name goes to all four ad kinds, and commit writes it before the next
        // request reads the rule.
        config.editor.putString("AD_RULE", Gson().toJson(AdRuledrukcrey(interval, backup, backup, backup, backup))).commit()
    }

    private fun fill(network: String) {
        // Reset clears earlier fills, so only the named network is listed, and the reward is set
        // to be earned.
        StandIns.reset()
        StandIns.fill += network
        StandIns.reward = true
    }

    /** Runs one interstitial request; true when an ad was shown. */
    private fun interstitial(clickCount: Int, forced: Boolean = false): Boolean {
        config.editor.putInt("CLICK_COUNT", clickCount).commit()
        StandIns.shown.clear()
        var ended = false
        // The end callback must run whether or not an ad was shown, which assertTrue(ended) checks
        // after idling.
        adManager.showInterstitial(activity, activity.supportFragmentManager, forced, true, false) { ended = true }
        idle()
        assertTrue(ended)
        return StandIns.shown.isNotEmpty()
    }

    private fun rewarded(): List<Pair<Boolean, Boolean>> {
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        // Each callback adds one (rewarded, error) pair, so the list shows both how often it ran
        // and with what.
        adManager.showRewardedAd(activity, activity.supportFragmentManager) { rewarded, error -> results += rewarded to error }
        idle()
        return results
    }

    private fun banner() = FrameLayout(activity).also { adManager.loadBanner(activity, it); idle() }

    private fun native() = FrameLayout(activity).also {
        // The AdBannerBinding is the template the native ad is drawn into; the FrameLayout's first
        // child is what the tests inspect.
        adManager.showNativeAd(activity, it, AdBannerBinding.inflate(activity.layoutInflater), null)
        idle()
    }

    @Test
    fun interstitialIsShownOnEveryNthClick_tenWithoutRule_orWhenForced() {
        // AdMob is the first network in setUp's list, so no rule is needed; the preload is idled
        // before the first show.
        StandIns.fill += AdType.AdMob.name
        adManager.loadInterstitial()
        idle()

        // Without a rule the interval is 10: click 7 is skipped, while 10 and 20 show.
        assertFalse(interstitial(7))
        assertTrue(interstitial(10))
        // the dismissed ad was replaced by a new preload
        assertTrue(interstitial(20))

        // With interval 3, count 10 is not a multiple of 3 and is skipped, 9 shows, and forced
        // shows regardless of the count.
        rule(3, "none")
        assertFalse(interstitial(10))
        assertTrue(interstitial(9))
        assertTrue(interstitial(10, forced = true))
    }

    @Test
    fun eachAdKindFallsBackToTheNetworkTheRuleNames() {
        // fill() leaves AdMob unfilled, so each banner must come from the rule's backup,
        // recognized by its view class.
        val bannerViews = mapOf(
            "Fan" to com.facebook.ads.AdView::class, "Unity" to BannerView::class,
            "ApplovinMax" to MaxAdView::class, "IronSource" to IronSourceBannerLayout::class
        )
        for ((network, view) in bannerViews) {
            rule(10, network)
            fill(network)
            assertEquals(view, banner().getChildAt(0)::class)
            // Click count 1 is off the interval, so forced is what makes the interstitial show.
            assertTrue(interstitial(1, forced = true))
            assertEquals(listOf(network), StandIns.shown)
        }
        for (network in listOf("Unity", "ApplovinMax", "IronSource")) {
            rule(10, network)
            fill(network)
            // contains rather than equals: the check needs a (true, false) report, not exactly one
            // callback.
            assertTrue(rewarded().contains(true to false))
            assertEquals(listOf(network), StandIns.shown)
        }
        for ((network, view) in mapOf("Fan" to TextView::class, "ApplovinMax" to MaxNativeAdView::class)) {
            rule(10, network)
            fill(network)
            assertEquals(view, native().getChildAt(0)::class)
            // The list row's ad goes through AdViewHolder into the card root and must pick the
            // same backup as the standalone view.
            val row = AdViewHolder(activity, adManager, activity, NativeAdLayoutBinding.inflate(activity.layoutInflater))
            row.bind()
            idle()
            assertEquals(view, row.binding.root.getChildAt(0)::class)
        }
    }

    @Test
    fun noBackupForAnUnknownName() {
        // An unknown backup name, with AdMob unfilled, leaves every kind empty even though all
        // four other networks are listed.
        rule(10, "Nope")
        StandIns.fill += listOf("Fan", "Unity", "ApplovinMax", "IronSource")
        assertEquals(0, banner().childCount)
        assertFalse(interstitial(10))
        // Rewarded reports once, with no reward and error true.
        assertEquals(listOf(false to true), rewarded())
        assertEquals(0, native().childCount)
    }

    @Test
    fun nativeAdOfTheFirstNetworkFillsTheTemplateWithClickableAssets() {
        StandIns.fill += AdType.AdMob.name
        (native().getChildAt(0) as NativeAdView).headlineView!!.performClick()
        // A click on the headline view must reach the ad, which records it under its network.
        assertEquals(listOf("AdMob"), StandIns.clicked)
        // a row's ad, this time without media content
        StandIns.nativeMedia = false
        val row = AdViewHolder(activity, adManager, activity, NativeAdLayoutBinding.inflate(activity.layoutInflater))
        row.bind()
        idle()
        (row.binding.root.getChildAt(0) as NativeAdView).headlineView!!.performClick()
        // The clicked list grows by one per click, so the second AdMob entry comes from the row's
        // ad.
        assertEquals(listOf("AdMob", "AdMob"), StandIns.clicked)
        // an ad without a star rating
        NativeStarRatingBinder(AdBannerBinding.inflate(activity.layoutInflater), NativeAd(activity), FrameLayout(activity)).invoke()
    }

    @Test
    fun rewardedAdReportsTheRewardOnlyWhenEarned() {
        StandIns.fill += AdType.AdMob.name
        StandIns.reward = true
        // One callback per request: an earned reward reports (true, false), an unearned one
        // (false, false), neither as an error.
        assertEquals(listOf(true to false), rewarded())
        StandIns.reward = false
        assertEquals(listOf(false to false), rewarded())
        // the same through a backup network
        rule(10, "Unity")
        fill("Unity")
        StandIns.reward = false
        // The backup path reports an unearned reward the same way.
        assertEquals(listOf(false to false), rewarded())
    }

    @Test
    fun appOpenAdIsShownOnStartAndAvailableForOneHour() {
        StandIns.fill += AdType.AdMob.name
        // A fresh activity start with AdMob listed shows the app-open ad; the setUp activity
        // started before any fill was listed.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        idle()
        assertEquals(listOf("AdMob"), StandIns.shown)
        // Showing uses the ad up, so none is available afterwards.
        assertFalse(adManager.appOpenAds.isAdAvailable())

        // with another ad on screen the loaded one is kept for later
        AppOpenAds.isShowingAd = true
        // With another ad marked as on screen, the start loads an ad but keeps it for later.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        idle()
        val appOpenAds = adManager.appOpenAds
        // the caller of a load that can't show still gets its answer
        var result: Boolean? = null
        // Driving AppOpenLoadCallback directly checks that its result callback still receives
        // false when the ad cannot be shown.
        AppOpenAd.load(activity, "", AdRequest.Builder().build(), AppOpenLoadCallback(appOpenAds, { result = it }, activity))
        idle()
        assertEquals(false, result)
        assertTrue(appOpenAds.isAdAvailable())
        // 3,590,000 ms is ten seconds under an hour, so the ad stays available; 10,000 ms more
        // puts its age past 3,600,000 ms and it expires.
        appOpenAds.loadTime -= 3_590_000
        assertTrue(appOpenAds.isAdAvailable())
        appOpenAds.loadTime -= 10_000
        assertFalse(appOpenAds.isAdAvailable())
    }
}
