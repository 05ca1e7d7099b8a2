/*
 * Runs one search and publishes its results. The query is stored on the view model and sent to the
 * repository, and each result becomes a RawResourceDtodrukcrey. The new list replaces itemsData's
 * value.
 */
package com.sytano.morphmodmutantevol.viewmodel

import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.util.toResourceProperty

/** Корутина для получения поисковой выдачи */
class SubmitSearchQueryCoroutine(
    private val viewModel: ResourceViewModel, private val searchQuery: String
) {

    /** Генератор списка по запросу */
    suspend fun submit() {
        // --- Сохранение запроса ---
        viewModel.query = searchQuery

        // The search reads back the query just saved on the view model.
        val results = viewModel.dataRepository.doSearch(
            viewModel.query
        ).map { resource: Resource ->
            val resourceProperty = resource.toResourceProperty()

            // Copies most fields unchanged; downloaded and unlocked come from toResourceProperty.
            RawResourceDtodrukcrey(
                images = resource.images,
                updatedAt = resource.updatedAt,
                userId = resource.userId,
                rewarded = resource.rewarded,
                name = resource.name,
                files = resource.files,
                createdAt = resource.createdAt,
                id = resource.id,
                category = resource.category,
                version = resource.version,
                desc = resource.desc,
                downloaded = resourceProperty.downloaded,
                unlocked = resourceProperty.unlocked
            )
        }

        // The list replaces the previous value whole, and an empty result publishes an empty list.
        viewModel.itemsData.value = results
    }
}

/**
 * A null query is searched as the empty string.
 */
suspend fun searchJob(viewModel: ResourceViewModel, query: String?) = SubmitSearchQueryCoroutine(viewModel, query ?: "").submit()
