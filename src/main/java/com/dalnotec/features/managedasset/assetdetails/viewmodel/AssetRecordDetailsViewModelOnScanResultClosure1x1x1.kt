/*
 * Sets the view state's loading flag to the captured isLoading value, returning a copy with all
 * other fields unchanged.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal class AssetRecordDetailsViewModelOnScanResultClosure1x1x1(
    private val isLoading: Boolean
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState) =
        viewState.copy(isLoading = isLoading)
}
