/*
 * Retrofit declarations for the server's GET calls. Each is a suspend function returning
 * ApiResponse, so ResponseAdapterFactory can report failures as Error values instead of
 * exceptions, and every payload arrives inside DataResponse's data field.
 */
package com.sytano.morphmodmutantevol.api

import com.sytano.morphmodmutantevol.api.response.ApiResponse
import com.sytano.morphmodmutantevol.api.response.DataResponse
import com.sytano.morphmodmutantevol.api.response.PageResponse
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.model.AdRuledrukcrey
import com.sytano.morphmodmutantevol.model.ApkModel
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.TabConfigterangjayastudio
import retrofit2.http.GET
import retrofit2.http.Query

/** The content server's calls, relative to the base URL plus "api/". */
interface ApiService {
    @GET("app")
    suspend fun getAppInfo(): ApiResponse<DataResponse<ApkModel>>

    @GET("tab-config")
    suspend fun getTabConfig(): ApiResponse<DataResponse<TabConfigterangjayastudio>>

    @GET("ad-rule")
    suspend fun getAdRule(): ApiResponse<DataResponse<AdRuledrukcrey>>

    @GET("ads")
    suspend fun getAdConfig(): ApiResponse<DataResponse<List<AdModeldrukcrey>>>

    /**
     * type picks the kind of resource and page picks the page to serve; PageResponse reports back
     * the page actually served.
     */
    @GET("resources")
    suspend fun fetchPage(@Query("type") type: String, @Query("page") page: Int): ApiResponse<DataResponse<PageResponse>>

    /**
     * Search answers with a bare list and no page number, so callers have to track pages
     * themselves.
     */
    @GET("search")
    suspend fun search(@Query("q") query: String, @Query("page") page: Int): ApiResponse<DataResponse<List<Resource>>>
}
