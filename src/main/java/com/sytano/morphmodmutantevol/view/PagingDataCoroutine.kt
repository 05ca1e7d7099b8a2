package com.sytano.morphmodmutantevol.view

import androidx.paging.PagingData
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey

 /**
  * Wraps the fixed list as static paging data. Each call replaces what the adapter shows.
  */
 suspend fun ResourceListObserver.pagingDataCoroutine(contents : List<RawResourceDtodrukcrey>){
        activity.getPagingAdapter().submitData(
                PagingData.from(contents)
        )
    }
