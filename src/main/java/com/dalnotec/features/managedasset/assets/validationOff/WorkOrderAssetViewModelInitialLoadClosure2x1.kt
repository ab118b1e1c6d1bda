/*
 * A state reducer that stores a new query. Its copy arguments are positional, so their order must
 * match ViewState's constructor.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal class WorkOrderAssetViewModelInitialLoadClosure2x1(
    private val query: String
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {
    override fun invoke(state: WorkOrderAssetViewModel.ViewState): WorkOrderAssetViewModel.ViewState =
        state.copy(true, state.isLastPage, query, state.loadedPageNumber, 0)
}
