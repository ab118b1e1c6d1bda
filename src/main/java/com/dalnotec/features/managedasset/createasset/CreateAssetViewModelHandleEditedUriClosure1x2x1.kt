/*
 * Reducer that puts an attachment list, fixed when the object is built, into a
 * CreateAssetViewModel.ViewState.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

internal class CreateAssetViewModelHandleEditedUriClosure1x2x1(
    private val newAssetAttachments: List<AssetAttachmentUi>
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * Only assetAttachments changes, and the captured list replaces the old one whole rather than
     * being merged with it.
     */
    override fun invoke(
        state: CreateAssetViewModel.ViewState
    ): CreateAssetViewModel.ViewState = state.copy(assetAttachments = newAssetAttachments)

}
