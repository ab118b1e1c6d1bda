/*
 * Selector mapping the list view state to whether the scan action is visible.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal object AssetListFragmentWatcherClosure1x15 : (AssetListViewModel.ViewState) -> Boolean {

    override fun invoke(state: AssetListViewModel.ViewState) = state.isScanActionVisible
}
