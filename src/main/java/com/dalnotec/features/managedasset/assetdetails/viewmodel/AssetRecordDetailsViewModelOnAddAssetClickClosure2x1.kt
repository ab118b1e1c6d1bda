/*
 * Stateless reducer, kept as a singleton object, that returns a view state copy with the loading
 * flag set to true.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelOnAddAssetClickClosure2x1 : ((AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState) {
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState =
        viewState.copy(isLoading = true)
}
