package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchFragmentWatcherClosure1x5: (AddAssetSearchViewModel.ViewState) -> List<*> {
    /**
     * Selector for the asset list.
     */
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.assets
}
