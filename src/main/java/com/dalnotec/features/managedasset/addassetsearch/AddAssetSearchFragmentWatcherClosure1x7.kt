/*
 * Maps a view state to its list of paging states, with no side effects.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.features.managedasset.common.PagingState

internal object AddAssetSearchFragmentWatcherClosure1x7: (AddAssetSearchViewModel.ViewState) -> List<PagingState> {
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.pagingStates
}
