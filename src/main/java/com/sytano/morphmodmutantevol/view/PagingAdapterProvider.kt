package com.sytano.morphmodmutantevol.view

import com.sytano.morphmodmutantevol.view.adapter.ResourceListAdapter

/**
 * Builds the search screen's list adapter; a tapped result goes to SearchResultHandler.
 */
class PagingAdapterProvider(val activity: SearchActivitydrukcrey) : () -> ResourceListAdapter {
    /**
     * Runs once, on first read of the lazy adapter, so the activity's injected fields are resolved
     * by then.
     */
    override fun invoke() = ResourceListAdapter(
        activity, activity.adManager, activity.viewModel.baseUrlWrapper, SearchResultHandler(this)
    )
}
