/*
 * Reducer that appends a newly loaded page of asset rows to the list in the current view state.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

internal class AssetListViewModelAddAssetsClosure1x1(
    private val assetsUi: List<AssetDataUi>
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    /**
     * Existing rows stay first, and duplicates are not checked.
     */
    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(
        assetsUi = it.assetsUi + assetsUi
    )
}
