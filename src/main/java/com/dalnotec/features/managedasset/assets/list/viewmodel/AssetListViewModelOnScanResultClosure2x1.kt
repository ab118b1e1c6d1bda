package com.dalnotec.features.managedasset.assets.list.viewmodel

/**
 * Resets scanning: empties the scanned codes, so the loads that follow are not limited to an
 * earlier scan's tag.
 */
internal object AssetListViewModelOnScanResultClosure2x1 :
    (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(state: AssetListViewModel.ViewState): AssetListViewModel.ViewState {
        return state.copy(assetTagsFilter = emptyList())
    }
}
