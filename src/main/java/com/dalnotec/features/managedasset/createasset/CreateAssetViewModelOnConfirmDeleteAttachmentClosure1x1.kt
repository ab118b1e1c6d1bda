/*
 * Reducer that returns a copy of the view state with assetAttachments emptied; every other field
 * is copied unchanged.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetViewModelOnConfirmDeleteAttachmentClosure1x1 :
    (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {
    override fun invoke(viewState: CreateAssetViewModel.ViewState): CreateAssetViewModel.ViewState =
        viewState.copy(assetAttachments = emptyList())
}
