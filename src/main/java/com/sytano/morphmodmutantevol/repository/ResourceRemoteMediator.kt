/*
 * Fills the local resource tables from the remote API one page at a time for a single resource
 * type, acting as a Paging RemoteMediator. The last page fetched is kept in shared preferences
 * under the resource type key. A refresh restarts at page 1, and each append asks for the stored
 * page plus one. For a successful page, the stored page number is updated first, then the raw rows
 * and then their derived property rows are written through the DAO.
 */
package com.sytano.morphmodmutantevol.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.sytano.morphmodmutantevol.api.ApiService
import com.sytano.morphmodmutantevol.api.response.ApiResponse
import com.sytano.morphmodmutantevol.databasedrukcrey.ResourceDao
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.util.toResourceProperty

@OptIn(ExperimentalPagingApi::class)
class ResourceRemoteMediator(
        private val localSource: ResourceDao,
        private val networkSource : ApiService,
        private val resourcePagePref: PagePreferences,
        val resourceType : String
) : RemoteMediator<Int, RawResourceDtodrukcrey>() {
    override suspend fun load(
            loadType: LoadType,
            state: PagingState<Int, RawResourceDtodrukcrey>
    ): MediatorResult {
        return try {
                val page = when (loadType) {
                    LoadType.REFRESH -> 1
                    // Prepending is never needed, so this reports the end of pagination at once.
                    LoadType.PREPEND -> return MediatorResult.Success(true)
                    LoadType.APPEND -> {
                        // With nothing stored yet, the default of 1 makes the first append request
                        // page 2; a stored 3 gives page 4.
                        val pageNo = resourcePagePref.preferences.getInt(resourceType, 1)
                        pageNo + 1

                    }
                }

                when (val response = networkSource.fetchPage(resourceType, page)) {
                    is ApiResponse.Empty -> MediatorResult.Error(Throwable("empty response"))
                    is ApiResponse.Error -> MediatorResult.Error(Throwable(response.message))
                    is ApiResponse.Success -> {
                        val wrapper = response.body.data
                        resourcePagePref.editor.putInt(resourceType, wrapper.currentPage)
                                .commit()
                        localSource.insertResources(wrapper.data)
                        val properties = wrapper.data.map { it.toResourceProperty() }
                        localSource.insertResourceProperties(properties)
                        // An empty page marks the end of the data, so no further appends are
                        // requested.
                        MediatorResult.Success(wrapper.data.isEmpty())
                    }

                }
        }
        catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
