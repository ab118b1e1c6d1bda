/*
 * Stores the search query and marks one tab for a fresh load: its isInitialLoading becomes true
 * and its page counter returns to the start.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesViewModelInitialLoadClosure3x1(
    private val query: String,
    private val tabId: String
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(p1: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        p1.copy(
            searchText = query,
            assetTabsUi = p1.assetTabsUi.map { tabUi ->
                if (tabUi.tabId == tabId) {
                    // Setting nextPageNumber to 0 makes this tab's next fetch start from the first
                    // page; other tabs keep their paging.
                    tabUi.copy(isInitialLoading = true, nextPageNumber = 0)
                } else {
                    tabUi
                }
            }
        )
}
