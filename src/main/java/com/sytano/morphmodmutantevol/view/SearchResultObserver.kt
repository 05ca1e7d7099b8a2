/*
 * Observes one-shot resource states from the view model and starts the detail activity with the
 * state's resource when an OpenCachedResourceState arrives. It ignores every other state.
 */
package com.sytano.morphmodmutantevol.view

import androidx.lifecycle.Observer
import com.sytano.morphmodmutantevol.util.Event
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel

class SearchResultObserver(private val activity: SearchActivitydrukcrey) : Observer<Event<ResourceViewModel.ResourceState>> {
    override fun onChanged(event: Event<ResourceViewModel.ResourceState>) {
        // When getContentIfNotHandled returns null, nothing happens, so no detail screen opens.
        event.getContentIfNotHandled()?.let {
            when (it) {
                is ResourceViewModel.ResourceState.OpenCachedResourceState -> {
                    activity.startActivity(
                            DetailActivitydrukcrey.createIntent(
                                    activity,
                                    it.resource!!
                            )
                    )
                }
                else -> {}
            }
        }
    }
}
