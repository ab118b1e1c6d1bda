/*
 * Maps a view state to its isLoading flag, with no side effects.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchFragmentWatcherClosure1x1: (AddAssetSearchViewModel.ViewState) -> Boolean {
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.isLoading
}
