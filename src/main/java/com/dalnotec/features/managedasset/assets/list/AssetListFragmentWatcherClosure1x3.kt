/*
 * Selector mapping the asset list view state to its list of paging states, returned as the state
 * holds it.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.common.PagingState

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal object AssetListFragmentWatcherClosure1x3 : (AssetListViewModel.ViewState) -> List<PagingState> {

    override fun invoke(state: AssetListViewModel.ViewState) = state.pagingStates
}
