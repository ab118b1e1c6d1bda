/*
 * Selector mapping the asset list view state to its short detail UI model, which is null when the
 * state holds none.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.view.AssetShortDetails

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal object AssetListFragmentWatcherClosure1x5 : (AssetListViewModel.ViewState) -> AssetShortDetails.ShortDetailUi? {

    override fun invoke(state: AssetListViewModel.ViewState) = state.shortDetailUi
}
