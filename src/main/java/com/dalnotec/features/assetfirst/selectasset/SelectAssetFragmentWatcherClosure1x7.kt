/*
 * Selector returning the assetWithAttachmentUi list of a SelectAssetViewModel.ViewState; as an
 * object, it is one shared, stateless instance for every call.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.model.AssetWithAttachmentUi
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x7 : (SelectAssetViewModel.ViewState) -> List<AssetWithAttachmentUi> {
    override fun invoke(state: SelectAssetViewModel.ViewState): List<AssetWithAttachmentUi> = state.assetWithAttachmentUi
}
