/*
 * State reducer for loading the next page: it stores the requested page number and sets the paging
 * state to loading, keeping other ViewState fields.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.extensions.onPagingLoading

class WorkOrderAssetViewModelOnLoadNextClosure2x1(
    private val pageNumber: Int
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState): WorkOrderAssetViewModel.ViewState {
        return state.copy(nextPageNumber = pageNumber, pagingStates = onPagingLoading())
    }
}
