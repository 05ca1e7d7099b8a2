package com.sytano.morphmodmutantevol.view.tabs

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertEventSeparators
import androidx.paging.map
import com.sytano.morphmodmutantevol.repository.ResourceRemoteMediator
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ListState
import com.sytano.morphmodmutantevol.viewmodel.ResourceTypeQuery
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalPagingApi::class)
class PagedResourceCollector(
    private val fragment: BaseTabFragment
) {
    suspend fun collect() {
        val viewModel = fragment.viewModel
        val resourceType = fragment.resourceType

        // Each call builds a new Pager and mediator, so calling collect twice runs two independent
        // pagers against the same adapter.
        Pager(
            config = viewModel.pagingConfig,
            remoteMediator = ResourceRemoteMediator(
                localSource = viewModel.dataRepository.resourceDao,
                networkSource = viewModel.dataRepository.api,
                resourcePagePref = viewModel.dataRepository.resourcePagePref,
                resourceType = resourceType.name.toLowerCase()
            ),
            pagingSourceFactory = ResourceTypeQuery(viewModel, resourceType)
        ).flow.collectLatest { pagingData ->
            var counter = 0

            // counter is created fresh for each PagingData, so a refresh restarts the count. With
            // 10 items, placeholders follow the 4th and 8th.
            fragment.adapter.submitData(
                pagingData
                    .map { ListState.ResourceModel(it) }
                    // A placeholder goes in after every fourth item
                    .insertEventSeparators(TerminalSeparatorType.FULLY_COMPLETE) { _, _ ->
                        if (++counter % 4 == 0) ListState.Placeholder else null
                    }
            )
        }
    }
}
