/*
 * Works as a PagingSource factory: each invoke asks the resource DAO for a new source, filtered by
 * the resource type's name and by the stored APK_ID preference, which defaults to 0.
 */
package com.sytano.morphmodmutantevol.viewmodel

import androidx.paging.PagingSource
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.model.ResourceType

class ResourceTypeQuery(private val viewModel: ResourceViewModel, private val resourceType: ResourceType) : () -> PagingSource<Int, RawResourceDtodrukcrey> {
    override fun invoke(): PagingSource<Int, RawResourceDtodrukcrey> =
        viewModel.dataRepository.resourceDao.getPagingSource(
            resourceType.name,
            viewModel.dataRepository.appPreference.preferences.getInt("APK_ID", 0)
        )
}
