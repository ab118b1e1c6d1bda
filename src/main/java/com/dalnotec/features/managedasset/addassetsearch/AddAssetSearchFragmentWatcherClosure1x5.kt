/*
 * Maps a view state to its list of AssetUi items, with no side effects.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.features.managedasset.common.model.AssetUi

internal object AddAssetSearchFragmentWatcherClosure1x5: (AddAssetSearchViewModel.ViewState) -> List<AssetUi> {
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.assets
}
