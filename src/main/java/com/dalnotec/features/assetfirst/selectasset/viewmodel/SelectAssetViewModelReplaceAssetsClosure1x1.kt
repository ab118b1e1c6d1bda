/*
 * State reducer that replaces both asset lists with the raw and UI lists captured at construction.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.features.assetfirst.selectasset.model.AssetWithAttachmentUi
import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment

internal class SelectAssetViewModelReplaceAssetsClosure1x1(
    private val assetWithAttachment: List<AssetWithAttachment>,
    private val assetWithAttachmentUi: List<AssetWithAttachmentUi>
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        // Both fields are set in one copy, so the returned state never holds one new list beside
        // one old one.
        return state.copy(
            assetWithAttachment = assetWithAttachment,
            assetWithAttachmentUi = assetWithAttachmentUi
        )
    }
}
