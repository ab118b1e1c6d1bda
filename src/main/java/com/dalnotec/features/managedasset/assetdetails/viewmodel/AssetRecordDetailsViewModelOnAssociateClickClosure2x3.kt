/*
 * Singleton reducer that hides the associate action by copying the view state with that visibility
 * flag set to false.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelOnAssociateClickClosure2x3 :
    ((AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState) {
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState =
        viewState.copy(isAssociateActionVisible = false)
}
