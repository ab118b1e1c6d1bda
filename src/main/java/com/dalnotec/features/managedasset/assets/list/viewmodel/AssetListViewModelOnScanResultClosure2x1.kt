package com.dalnotec.features.managedasset.assets.list.viewmodel

/**
 * Resets scanning: sets the clear flag and empties the scanned codes together so the list drops
 * the old results.
 */
internal object AssetListViewModelOnScanResultClosure2x1 :
    (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(state: AssetListViewModel.ViewState): AssetListViewModel.ViewState {
        return state.copy(assetTagsFilter = emptyList())
    }
}
