/*
 * Pairs API calls with local caching: ad lists and search results go into DAOs, while the ad rule,
 * tab config and app identity go into ConfigStore preferences. Each fetch method sets its
 * *_REFRESHED flag only on success. refresh() resets those flags to false first, so getTabConfig()
 * and getAds() retry a failed fetch later. Readers treat a missing flag as true.
 */
package com.sytano.morphmodmutantevol.repository

import android.util.Log
import com.sytano.morphmodmutantevol.api.ApiService
import com.sytano.morphmodmutantevol.api.response.ApiResponse
import com.sytano.morphmodmutantevol.databasedrukcrey.AdDao
import com.sytano.morphmodmutantevol.databasedrukcrey.ResourceDao
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.TabConfigterangjayastudio
import com.sytano.morphmodmutantevol.util.ConfigStore
import com.sytano.morphmodmutantevol.util.getClassTag
import com.sytano.morphmodmutantevol.util.toResourceProperty
import com.google.gson.Gson

class DataRepository(
        val resourceDao: ResourceDao,
        val api: ApiService,
        val adDao: AdDao,
        val appPreference: ConfigStore,
        val resourcePagePref: PagePreferences
) {

    suspend fun refresh() {
        // commit() writes synchronously, so the cleared page state and the false flags are saved
        // before any network call starts; a fetch that fails below leaves its flag false.
        resourcePagePref.editor.clear().commit()
        appPreference.editor.putBoolean("AD_RULE_REFRESHED", false).commit()
        appPreference.editor.putBoolean("AD_REFRESHED", false).commit()
        appPreference.editor.putBoolean("TAB_CONFIG_REFRESHED", false).commit()
        fetchAdRule()
        fetchAdConfig()
        fetchTabConfig()
    }

    suspend fun appCheck() : Boolean {

        // Identity is cleared before the request, so on an error or any other response the stored
        // name and id stay cleared instead of keeping values from an earlier check.
        appPreference.editor.putInt("APK_ID", 0)
                .putString("APK_NAME", "")
                .commit()


        val response = api.getAppInfo()
        when (response) {
            is ApiResponse.Success -> {
                val model = response.body.data
                appPreference.editor.putString("APK_NAME", model.name).commit()
                appPreference.editor.putInt("APK_ID", model.id).commit()
                // Returns true only when the server's appId matches this package string; the name
                // and id are saved even on a mismatch.
                return model.appId == "com.sytano.morphmodmutantevol"
            }
            is ApiResponse.Error -> {
                Log.e(getClassTag(), "appcheck: " + response.message )

            }
            else -> {
                Log.e(getClassTag(), "appcheck: empty"  )
            }
        }

        return false
    }

    /*for search*/
    suspend fun doSearch(query: String): List<Resource> {
        // Only page 1 is requested; any non-success response returns an empty list, with nothing
        // logged or cached.
        when (val response = api.search(query, 1)) {
            is ApiResponse.Success -> {
                val resources = response.body.data

                val properties = resources.map {
                    it.toResourceProperty()
                }
                // Resources and the properties derived from them are inserted together, so the
                // cache holds both for each result.
                resourceDao.insertResources(resources)
                resourceDao.insertResourceProperties(properties)
                return resources
            }
            else -> {
                return emptyList()
            }
        }
    }

    suspend fun fetchTabConfig() {
        val response = api.getTabConfig()
        if (response is ApiResponse.Success) {
            val tabModel = response.body.data
            appPreference.editor.putString("APP_CONFIG", Gson().toJson(tabModel)).commit()
            appPreference.editor.putBoolean("TAB_CONFIG_REFRESHED", true).commit()
        }
        else if ( response is ApiResponse.Error){
            Log.e(getClassTag(), "tab: " + response.message )
        }
    }

    suspend fun getTabConfig(): TabConfigterangjayastudio? {
        // The default of true makes a never-set flag count as fresh, so a refetch happens only
        // after a failed fetch since refresh() or when no config is stored; the result is still
        // null if that fetch fails.
        if(appPreference.preferences.getBoolean("TAB_CONFIG_REFRESHED", true) == false || appPreference.getAppConfig() == null) {
            fetchTabConfig()
        }
        return appPreference.getAppConfig()
    }

    /*for ad section*/

    suspend fun fetchAdRule() {
        val response = api.getAdRule()
        if (response is ApiResponse.Success) {
            val configModel = response.body.data
            appPreference.editor.putString("AD_RULE", Gson().toJson(configModel)).commit()
            appPreference.editor.putBoolean("AD_RULE_REFRESHED", true).commit()

        }
        else if ( response is ApiResponse.Error){
            Log.e(getClassTag(), "ad rule: " + response.message )
        }
    }



    suspend fun fetchAdConfig() {
        val response = api.getAdConfig()
        if (response is ApiResponse.Success) {
            val adList = response.body.data
            adDao.insertAds(adList)
            appPreference.editor.putBoolean("AD_REFRESHED", true).commit()
        }
        else if ( response is ApiResponse.Error){
            Log.e(getClassTag(), "adConfig: " + response.message )
        }
    }



    suspend fun getAds(): List<AdModeldrukcrey> {
        if(

        //force update of ads
         appPreference.preferences.getBoolean("AD_REFRESHED", true) == false

        ) {
            // If this fetch fails, the ads already in the DAO are still returned and may be stale
            // or empty.
            fetchAdConfig()
        }
        return adDao.getAllAds()
    }

}
