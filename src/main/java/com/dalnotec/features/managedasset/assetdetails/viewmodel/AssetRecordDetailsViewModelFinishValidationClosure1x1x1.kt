/*
 * Reducer that returns a copy of the view state with only the loading flag replaced by the value
 * captured at construction.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal class AssetRecordDetailsViewModelFinishValidationClosure1x1x1(private val isLoading: Boolean) :
    ((AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState) {
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState =
        viewState.copy(isLoading = isLoading)
}
