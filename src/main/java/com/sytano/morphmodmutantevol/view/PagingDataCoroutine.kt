/*
 * Wraps a fixed list in static PagingData and submits it to the activity's paging adapter, so it
 * must be called from a coroutine.
 */
package com.sytano.morphmodmutantevol.view

import androidx.paging.PagingData
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ListState

 suspend fun ResourceListObserver.pagingDataCoroutine(contents : List<ListState>){
        activity.getPagingAdapter().submitData(
                PagingData.from(contents)
        )
    }
