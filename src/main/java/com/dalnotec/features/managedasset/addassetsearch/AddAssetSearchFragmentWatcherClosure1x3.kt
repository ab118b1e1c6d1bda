/*
 * Maps a view state to its isInitialLoading flag, with no side effects.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchFragmentWatcherClosure1x3: (AddAssetSearchViewModel.ViewState) -> Boolean {
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.isInitialLoading
}
