/*
 * Selects the assets list from a ViewState, and a null list passes through unchanged.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal object WorkOrderAssetFragmentWatcherClosure1x1 : (WorkOrderAssetViewModel.ViewState) -> List<*>? {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.assets
}
