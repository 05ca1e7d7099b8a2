/*
 * Robolectric tests of DataRepository, ResourceRemoteMediator and the paging query, all resolved
 * from Koin, against a ContentServer started for each test. They cover the app check, refresh
 * storing the ad rule, ad units and tab config, error answers storing nothing, page-by-page
 * loading, filtering by category, deletion and app, flags kept across reloads, search, and the
 * auth header on every request.
 */
package com.sytano.morphmodmutantevol.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.test.core.app.ApplicationProvider
import com.sytano.morphmodmutantevol.App
import com.sytano.morphmodmutantevol.databasedrukcrey.AdDao
import com.sytano.morphmodmutantevol.databasedrukcrey.ResourceDao
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.model.ResourceType
import com.sytano.morphmodmutantevol.util.ConfigStore
import com.sytano.morphmodmutantevol.viewmodel.ResourceTypeQuery
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The data layer as Koin joins it, against the content-server stand-in. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: ContentServer
    /**
     * These getters read Koin afresh each time, so nothing is held past the stopKoin in stop().
     */
    private val koin get() = GlobalContext.get()
    private val repository get() = koin.get<DataRepository>()
    private val prefs get() = koin.get<ConfigStore>()
    private val dao get() = koin.get<ResourceDao>()

    @Before
    fun startServer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The server is given the header name and Bearer value the app holds;
        // everyRequestCarriesTheAuthHeader compares each request against this pair.
        server = ContentServer(app.secretKeyName, "Bearer ${app.secretKeyValue}")
        // baseUrl is set before any test step resolves the repository, so its requests reach this
        // server.
        app.baseUrl = server.start()
    }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun mediator(type: ResourceType) =
        ResourceRemoteMediator(dao, repository.api, koin.get(), type.name.lowercase())

    private fun RemoteMediator<Int, RawResourceDtodrukcrey>.run(loadType: LoadType) = runBlocking {
        // An empty PagingState with page size 10 describes a list with nothing loaded yet; the
        // cast makes an Error result fail the test.
        load(loadType, PagingState(listOf(), null, PagingConfig(10), 0)) as RemoteMediator.MediatorResult.Success
    }

    /** The rows the app's paging query gives for a tab, as ResourceTypeQuery builds it. */
    private fun rows(type: ResourceType): List<RawResourceDtodrukcrey> = runBlocking {
        // Builds the same PagingSource the tab would get and loads up to 100 rows in one refresh,
        // more than any tab here holds.
        val source = ResourceTypeQuery(koin.get<ResourceViewModel>(), type).invoke()
        (source.load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun appCheckAcceptsOnlyThisAppsRecordAndBlanksOnError() = runBlocking {
        // The server's record matches this app, so its name and id 7 are stored.
        assertTrue(repository.appCheck())
        assertEquals("Add-on Catalog", prefs.apkName)
        assertEquals(7, prefs.preferences.getInt("APK_ID", 0))

        // A record for another package is refused.
        server.appId = "com.other.app"
        assertFalse(repository.appCheck())

        server.failing = true
        assertFalse(repository.appCheck())
        // After an error the name is blanked and APK_ID is written as 0; the default of -1 shows
        // the 0 was stored, not absent.
        assertEquals("", prefs.apkName)
        assertEquals(0, prefs.preferences.getInt("APK_ID", -1))
    }

    @Test
    fun refreshStoresRuleAdsAndTabs() = runBlocking {
        repository.refresh()
        assertEquals(3, prefs.getAdRule()!!.interval)
        assertEquals("ApplovinMax", prefs.getAdRule()!!.interstitialBackup)
        // The five networks come back in AdType's order.
        assertEquals(listOf("AdMob", "Fan", "Unity", "ApplovinMax", "IronSource"), repository.getAds().map { it.name })
        val tabs = repository.getTabConfig()!!
        assertTrue(tabs.isActiveMaps && tabs.isActiveAddOns && tabs.isActiveSkins)
        assertFalse(tabs.isActiveTextures)
    }

    @Test
    fun errorAnswersStoreNothing() = runBlocking {
        server.failing = true
        repository.refresh()
        assertEquals(null, prefs.getAdRule())
        assertEquals(null, prefs.getAppConfig())
        // The default of true makes this check prove false was written, not just left unset.
        assertFalse(prefs.preferences.getBoolean("AD_REFRESHED", true))
        assertTrue(koin.get<AdDao>().getAllAds().isEmpty())
        assertTrue(repository.doSearch("castle").isEmpty())
    }

    @Test
    fun mediatorPagesUntilAnEmptyPage() {
        val maps = mediator(ResourceType.Maps)
        val pages = koin.get<PagePreferences>().preferences
        assertFalse(maps.run(LoadType.REFRESH).endOfPaginationReached)
        // REFRESH fetches page 1 and stores it under the maps key; each APPEND fetches and stores
        // the next page, reaching 3.
        assertEquals(1, pages.getInt("maps", 0))
        assertFalse(maps.run(LoadType.APPEND).endOfPaginationReached)
        assertFalse(maps.run(LoadType.APPEND).endOfPaginationReached)
        assertEquals(3, pages.getInt("maps", 0))
        // The fourth page comes back empty, which ends pagination; PREPEND ends at once, so the
        // list only grows forward.
        assertTrue(maps.run(LoadType.APPEND).endOfPaginationReached)
        assertTrue(maps.run(LoadType.PREPEND).endOfPaginationReached)
    }

    @Test
    fun pagingQueryKeepsTheTabsLiveRowsOfThisApp() = runBlocking {
        // appCheck first stores APK_ID 7, against which the query leaves out other apps' rows.
        repository.appCheck()
        val maps = mediator(ResourceType.Maps)
        maps.run(LoadType.REFRESH)
        maps.run(LoadType.APPEND)
        maps.run(LoadType.APPEND)
        mediator(ResourceType.Skins).run(LoadType.REFRESH)
        // 25 maps less the deleted one (12) and the other app's (15).
        assertEquals((1..25).filter { it != 12 && it != 15 }, rows(ResourceType.Maps).map { it.id }.sorted())
        // Only the Skins refresh ran, giving ids 31 to 33; AddOns was never loaded, so its tab is
        // empty.
        assertEquals(listOf(31, 32, 33), rows(ResourceType.Skins).map { it.id }.sorted())
        assertTrue(rows(ResourceType.AddOns).isEmpty())
    }

    @Test
    fun unlockedAndDownloadedFlagsSurviveAReinsert() = runBlocking {
        repository.appCheck()
        val maps = mediator(ResourceType.Maps)
        maps.run(LoadType.REFRESH)
        // The flags change between two refreshes of the same page, so the second insert must keep
        // them.
        dao.updateUnlocked(2, true)
        dao.updateDownloaded(1, true)
        maps.run(LoadType.REFRESH)
        val byId = rows(ResourceType.Maps).associateBy { it.id }
        assertTrue(byId.getValue(2).unlocked && byId.getValue(1).downloaded)
        // Item 3 was never touched, so both flags keep their false default.
        assertFalse(byId.getValue(3).unlocked || byId.getValue(3).downloaded)
    }

    @Test
    fun searchStoresWhatItFinds() = runBlocking {
        repository.appCheck()
        val found = repository.doSearch("castle")
        // Search returns every match the server gives, across tabs and apps, in the server's
        // order.
        assertEquals(listOf(1, 2, 6, 15, 30), found.map { it.id })
        // No mediator ran, so these Maps rows exist only because the search stored them; 15, the
        // other app's row, is left out.
        assertEquals(listOf(1, 2, 6), rows(ResourceType.Maps).map { it.id }.sorted())
    }

    @Test
    fun everyRequestCarriesTheAuthHeader() = runBlocking {
        repository.appCheck()
        repository.refresh()
        repository.doSearch("ice")
        mediator(ResourceType.Maps).run(LoadType.REFRESH)
        // Four calls make six requests, so at least one call sends more than one; each recorded
        // request is taken in arrival order and checked.
        val count = server.server.requestCount
        assertEquals(6, count)
        repeat(count) {
            assertEquals(server.authHeaderValue, server.server.takeRequest().getHeader(server.authHeaderName))
        }
    }
}
