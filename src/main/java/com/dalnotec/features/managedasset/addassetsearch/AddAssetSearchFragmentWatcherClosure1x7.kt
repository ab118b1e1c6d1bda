package com.dalnotec.features.managedasset.addassetsearch

internal object AddAssetSearchFragmentWatcherClosure1x7: (AddAssetSearchViewModel.ViewState) -> List<*> {
    /**
     * Selector for the paging states list.
     */
    override fun invoke(state: AddAssetSearchViewModel.ViewState) = state.pagingStates
}
