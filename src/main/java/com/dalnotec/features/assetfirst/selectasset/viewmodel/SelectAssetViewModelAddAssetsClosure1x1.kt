/*
 * Appends a newly fetched batch of assets with attachments to the view state. It then rebuilds the
 * whole UI list from the combined result, using the view model's mapper.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment

class SelectAssetViewModelAddAssetsClosure1x1(
    private val assetWithAttachments: List<AssetWithAttachment>,
    private val model: SelectAssetViewModel
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        // New items go after the existing ones. Duplicates are kept, and every entry is mapped
        // again, not only the new ones.
        val newAssetWithAttachments = state.assetWithAttachment + assetWithAttachments
        return state.copy(
            assetWithAttachment = newAssetWithAttachments,
            assetWithAttachmentUi = newAssetWithAttachments.map { model.assetWithAttachmentToUiMapper.map(it) }
        )
    }
}
