/*
 * Selects the asset count label text from a ViewState; the label may be null.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal object WorkOrderAssetFragmentWatcherClosure1x5 : (WorkOrderAssetViewModel.ViewState) -> String? {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState) = state.assetCountLabel
}
