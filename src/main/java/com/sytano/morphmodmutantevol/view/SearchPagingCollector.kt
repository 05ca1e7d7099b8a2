/*
 * Mirrors the adapter's refresh load state onto the swipe-refresh spinner; collectPagingState
 * keeps suspending for as long as it collects.
 */
package com.sytano.morphmodmutantevol.view

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect

class SearchPagingCollector(private val activity: SearchActivitydrukcrey) {
    suspend fun collectPagingState() =
        activity.adapter.loadStateFlow.collect {
            activity.binding.swrItem.isRefreshing = it.refresh is LoadState.Loading
        }
}
