/*
 * Stateless singleton reducer that clears the loading flag in a view state copy, leaving every
 * other field as it was.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelOnAddAssetClickClosure3x1 : ((AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState) {
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState =
        viewState.copy(isLoading = false)
}
