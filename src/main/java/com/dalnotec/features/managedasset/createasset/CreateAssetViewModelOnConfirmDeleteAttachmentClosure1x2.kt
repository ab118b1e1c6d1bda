/*
 * Reducer that replaces the view state's assetAttachments with the list captured at construction,
 * so the caller decides which attachments remain; other state fields carry over.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

internal class CreateAssetViewModelOnConfirmDeleteAttachmentClosure1x2(
    private val newAssetAttachments: List<AssetAttachmentUi>
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {
    override fun invoke(viewState: CreateAssetViewModel.ViewState): CreateAssetViewModel.ViewState =
        viewState.copy(assetAttachments = newAssetAttachments)
}
