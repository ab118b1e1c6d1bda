/*
 * Maps a view state to its isCreateAssetActionVisible flag, with no side effects.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchFragmentWatcherClosure1x9: (AddAssetSearchViewModel.ViewState) -> Boolean {
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.isCreateAssetActionVisible
}
