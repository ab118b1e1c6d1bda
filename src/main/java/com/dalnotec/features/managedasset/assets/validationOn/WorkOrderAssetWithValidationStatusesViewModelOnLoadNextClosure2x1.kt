/*
 * Marks one tab as loading its next page. The tab with the matching id gets a loading paging state
 * and stores the page number being requested; every other tab passes through unchanged.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.extensions.onPagingLoading

internal class WorkOrderAssetWithValidationStatusesViewModelOnLoadNextClosure2x1(
    private val tabId: String,
    private val pageNumber: Int
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(state: WorkOrderAssetWithValidationStatusesViewModel.ViewState): WorkOrderAssetWithValidationStatusesViewModel.ViewState {
        // If no tab has this id, the list is rebuilt from the same items and the state is
        // effectively unchanged.
        val tabs = state.assetTabsUi
            .map { item ->
                if (item.tabId == tabId) item.copy(
                    pagingState = onPagingLoading(),
                    nextPageNumber = pageNumber
                )
                else item
            }
        return state.copy(assetTabsUi = tabs)
    }
}
