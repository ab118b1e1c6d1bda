/*
 * Selector returning the assetGroupsUi list of a SelectAssetViewModel.ViewState; as an object, it
 * is one shared, stateless instance.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x5 : (SelectAssetViewModel.ViewState) -> List<AssetTypeGroupUi> {
    override fun invoke(state: SelectAssetViewModel.ViewState): List<AssetTypeGroupUi> = state.assetGroupsUi
}
