/*
 * Singleton reducer that returns a view state copy with the loading flag switched on; no other
 * field changes.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelOnAssociateClickClosure2x1 : ((AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState) {
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState =
        viewState.copy(isLoading = true)
}
