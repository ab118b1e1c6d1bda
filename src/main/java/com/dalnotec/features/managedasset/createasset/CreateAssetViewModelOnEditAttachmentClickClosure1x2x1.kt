/*
 * Reducer that marks an attachment as selected by copying its id into the view state's
 * selectedAssetAttachmentId, replacing any earlier selection; other fields stay unchanged.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

internal class CreateAssetViewModelOnEditAttachmentClickClosure1x2x1(
    private val assetAttachment: AssetAttachmentUi
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    override fun invoke(viewState: CreateAssetViewModel.ViewState): CreateAssetViewModel.ViewState =
        viewState.copy(selectedAssetAttachmentId = assetAttachment.id)
}
