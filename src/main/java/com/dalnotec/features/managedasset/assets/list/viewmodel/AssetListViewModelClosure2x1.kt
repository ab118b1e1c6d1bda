/*
 * Reducer that copies the view model's managed asset type into locationType and sets
 * selectedAssetType from the Select_asset_type string resource.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.localization.R

internal class AssetListViewModelClosure2x1(
    private val model: AssetListViewModel
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(
        locationType = model.managedAssetType,
        selectedAssetType = model.resourceProvider.getString(R.string.Select_asset_type)
    )
}
