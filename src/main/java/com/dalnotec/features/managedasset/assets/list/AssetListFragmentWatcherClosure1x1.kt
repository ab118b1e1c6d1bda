/*
 * Selector mapping the asset list view state to its list of asset UI models, returned as the state
 * holds it.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal object AssetListFragmentWatcherClosure1x1 : (AssetListViewModel.ViewState) -> List<AssetDataUi> {

    override fun invoke(state: AssetListViewModel.ViewState) = state.assetsUi
}
