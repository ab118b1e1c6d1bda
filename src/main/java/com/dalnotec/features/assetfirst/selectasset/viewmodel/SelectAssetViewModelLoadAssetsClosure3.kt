/*
 * Sets isLastPage from the size of the loaded batch.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment

class SelectAssetViewModelLoadAssetsClosure3(
    private val assetWithAttachments: List<AssetWithAttachment>
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    /**
     * A batch of 49 items gives true. A batch of exactly 50 gives false, so another page may
     * follow.
     */
    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        isLastPage = assetWithAttachments.size < 50
    )
}
