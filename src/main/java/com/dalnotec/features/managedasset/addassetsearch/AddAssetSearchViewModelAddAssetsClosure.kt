/*
 * Appends a page of assets to the end of the current state's list and returns the new state,
 * keeping order and any duplicates.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.features.managedasset.common.model.AssetUi

internal class AddAssetSearchViewModelAddAssetsClosure(private val assetListUi: List<AssetUi>) :
    (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        return state.copy(assets = state.assets + assetListUi)
    }
}
