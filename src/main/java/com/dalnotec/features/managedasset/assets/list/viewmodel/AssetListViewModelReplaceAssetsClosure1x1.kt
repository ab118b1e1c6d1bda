/*
 * Replaces only the asset list in the view state and keeps every other field from the previous
 * state.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

internal class AssetListViewModelReplaceAssetsClosure1x1(
    private val assetsUi: List<AssetDataUi>
) : Function1<AssetListViewModel.ViewState, AssetListViewModel.ViewState> {

    override fun invoke(it: AssetListViewModel.ViewState) =
        it.copy(assetsUi = assetsUi)
}
