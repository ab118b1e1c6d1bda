/*
 * Selector mapping the asset list view state to its current list mode, with no other computation.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.model.AssetListMode

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal object AssetListFragmentWatcherClosure1x11 : (AssetListViewModel.ViewState) -> AssetListMode {

    override fun invoke(state: AssetListViewModel.ViewState) = state.assetListMode
}
