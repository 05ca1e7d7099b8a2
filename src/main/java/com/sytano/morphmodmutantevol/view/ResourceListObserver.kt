/*
 * Wraps each resource in a ResourceModel marked as coming from search, or uses a single Loading
 * row when the list is empty. It hands the rows to pagingDataCoroutine in the activity's lifecycle
 * scope and then stops the swipe-refresh spinner.
 */
package com.sytano.morphmodmutantevol.view

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ListState
import kotlinx.coroutines.launch

class ResourceListObserver(val activity: SearchActivitydrukcrey) : Observer<List<RawResourceDtodrukcrey>> {
    override fun onChanged(resourceList: List<RawResourceDtodrukcrey>) {
        val adaptableResources = resourceList.map { ListState.ResourceModel(it, true) }.toMutableList<ListState>()
        if (adaptableResources.isEmpty()) adaptableResources.add(ListState.Loading)
        activity.lifecycleScope.launch { pagingDataCoroutine(adaptableResources) }
        activity.binding.swrItem.isRefreshing = false
    }
}
