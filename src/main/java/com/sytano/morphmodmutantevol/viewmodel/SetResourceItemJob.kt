/*
 * Publishes the given resource as current, then points resourceProperties at the DAO's properties
 * LiveData for that resource's id.
 */
package com.sytano.morphmodmutantevol.viewmodel

import com.sytano.morphmodmutantevol.model.Resource

class SetResourceItemJob(private val viewModel: ResourceViewModel, private val resource: Resource) {
    fun run() {
        viewModel.resourceData.value = resource
        viewModel.resourceProperties = viewModel.dataRepository.resourceDao.getResourceProperties(resource.id)
    }
}
