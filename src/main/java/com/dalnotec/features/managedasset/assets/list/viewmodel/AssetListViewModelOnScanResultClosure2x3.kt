/*
 * Applies a scan result in one copy. It clears the search text, makes the scanned code the only
 * tag filter, returns the list to Default mode and records the page number. For example, code "X"
 * with page 2 gives assetTagsFilter ["X"] and loadedPageNumber 2.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.list.model.AssetListMode

internal class AssetListViewModelOnScanResultClosure2x3(
    private val code: String,
    private val pageNumber: Int
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(state: AssetListViewModel.ViewState) =
        state.copy(
            searchText = "",
            assetTagsFilter = listOf(code),
            assetListMode = AssetListMode.Default,
            loadedPageNumber = pageNumber
        )
}
