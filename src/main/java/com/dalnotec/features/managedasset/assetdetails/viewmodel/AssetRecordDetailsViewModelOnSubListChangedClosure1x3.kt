/*
 * Returns a copy of the view state with isSaveNotNeeded set to false, leaving every other field as
 * it was.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

internal object AssetRecordDetailsViewModelOnSubListChangedClosure1x3 :
    (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState) =
        viewState.copy(isSaveNotNeeded = false)
}
