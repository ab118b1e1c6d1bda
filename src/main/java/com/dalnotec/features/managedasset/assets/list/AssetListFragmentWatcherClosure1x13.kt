/*
 * Selector mapping the asset list view state to its selected asset type string.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal object AssetListFragmentWatcherClosure1x13 : (AssetListViewModel.ViewState) -> String {

    override fun invoke(state: AssetListViewModel.ViewState) = state.selectedAssetType
}
