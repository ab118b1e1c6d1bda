/*
 * Selects from a ViewState whether the add-asset action is visible.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal object WorkOrderAssetFragmentWatcherClosure1x13 : (WorkOrderAssetViewModel.ViewState) -> Boolean {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.isAddAssetVisible
}
