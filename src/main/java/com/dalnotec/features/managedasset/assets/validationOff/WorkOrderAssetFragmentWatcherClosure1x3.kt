/*
 * Selects the paging states list from a ViewState; the list may be null.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal object WorkOrderAssetFragmentWatcherClosure1x3 : (WorkOrderAssetViewModel.ViewState) -> List<*>? {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.pagingStates
}
