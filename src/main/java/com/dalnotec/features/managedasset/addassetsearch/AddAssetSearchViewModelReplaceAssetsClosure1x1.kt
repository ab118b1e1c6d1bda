/*
 * Replaces the whole asset list in the state with the given list, dropping all assets held before,
 * while other fields stay unchanged.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.features.managedasset.common.model.AssetUi

internal class AddAssetSearchViewModelReplaceAssetsClosure1x1(private val assetListUi: List<AssetUi>) :
    (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState):
        AddAssetSearchViewModel.ViewState {

        return state.copy(assets = assetListUi)
    }
}
