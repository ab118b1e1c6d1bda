/*
 * Singleton reducer that returns a view state copy with loading turned off and all other fields
 * kept.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelOnAssociateClickClosure3x1 : ((AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState) {
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState =
        viewState.copy(isLoading = false)
}
