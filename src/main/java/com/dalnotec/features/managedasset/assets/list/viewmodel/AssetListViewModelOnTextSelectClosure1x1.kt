/*
 * Sets the selected asset type and the asset type filter together in one copy, so the state never
 * holds one without the other.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelOnTextSelectClosure1x1(
    private val selectedAssetType: String,
    private val assetTypeFilter: List<String>
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(
        selectedAssetType = selectedAssetType,
        assetTypeFilter = assetTypeFilter
    )
}
