/*
 * Marks one paged item as unlocked by its id through the resource DAO, and emits no state.
 */
package com.sytano.morphmodmutantevol.viewmodel

import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey

class SetItemUnlockedJob (
    private val viewModel: ResourceViewModel,
    private val item: RawResourceDtodrukcrey
) {
    suspend fun run() {
        viewModel.dataRepository.resourceDao.updateUnlocked(item.id, true)
    }
}
