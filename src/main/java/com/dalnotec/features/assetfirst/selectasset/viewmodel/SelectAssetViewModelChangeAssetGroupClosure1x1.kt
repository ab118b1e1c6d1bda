/*
 * State reducer that replaces the asset group models and the asset type groups with the captured
 * lists. Every other field of the view state stays unchanged.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup

class SelectAssetViewModelChangeAssetGroupClosure1x1(
    private val assetGroups: List<AssetGroupModel>,
    private val assetTypeGroups: List<AssetTypeGroup>
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        assetGroups = assetGroups,
        assetTypeGroups = assetTypeGroups
    )
}
