/*
 * Selects the search text from a ViewState; the text may be null.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal object WorkOrderAssetFragmentWatcherClosure1x11 : (WorkOrderAssetViewModel.ViewState) -> String? {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.searchText
}
