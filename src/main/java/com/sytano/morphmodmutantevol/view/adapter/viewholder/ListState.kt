/*
 * Models a list row as a resource with a search flag, a placeholder, or a loading marker;
 * isFromSearch defaults to false.
 */
package com.sytano.morphmodmutantevol.view.adapter.viewholder

import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey

sealed class ListState {
    data class ResourceModel(
        val resource: RawResourceDtodrukcrey,
        val isFromSearch: Boolean = false
    ) : ListState()

    object Placeholder : ListState()

    object Loading : ListState()
}
