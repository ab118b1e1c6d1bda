/*
 * Maps a view state to its searchText, with no side effects.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchFragmentWatcherClosure1x11: (AddAssetSearchViewModel.ViewState) -> String {
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.searchText
}
