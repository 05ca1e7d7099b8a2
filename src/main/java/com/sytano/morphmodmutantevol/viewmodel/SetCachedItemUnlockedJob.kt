/*
 * Marks the cached selectedResource as unlocked in the DAO, then emits OpenCachedResourceState for
 * it. With no selectedResource, it returns before touching the database or the state.
 */
package com.sytano.morphmodmutantevol.viewmodel

class SetCachedItemUnlockedJob(private val viewModel: ResourceViewModel) {
    suspend fun run() {
        val resource = viewModel.selectedResource ?: return
        viewModel.dataRepository.resourceDao.updateUnlocked(resource.id, true)
        ResourceViewModel.emitState(
            viewModel,
            ResourceViewModel.ResourceState.OpenCachedResourceState(
                viewModel.selectedResource ?: viewModel.resource.value!!
            ))
    }
}
