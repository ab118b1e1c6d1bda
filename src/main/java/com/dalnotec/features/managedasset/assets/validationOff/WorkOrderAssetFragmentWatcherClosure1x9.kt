/*
 * Selects the initial-loading flag from a ViewState as a plain Boolean.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal object WorkOrderAssetFragmentWatcherClosure1x9 : (WorkOrderAssetViewModel.ViewState) -> Boolean {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.isInitialLoading
}
