/*
 * Flow that turns each upstream search state into its filtered item list by collecting upstream
 * through a SearchStateFilterCollector wrapped around the downstream collector. Each collect call
 * starts its own upstream collection.
 */
package com.dalnotec.features.selectWithPagination.list

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectViewModelInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<SelectViewModel.SearchState>
) : Flow<List<SelectedItemUi>> {

    override suspend fun collect(collector: FlowCollector<List<SelectedItemUi>>) {
        upstream.collect(SearchStateFilterCollector(collector))
    }
}
