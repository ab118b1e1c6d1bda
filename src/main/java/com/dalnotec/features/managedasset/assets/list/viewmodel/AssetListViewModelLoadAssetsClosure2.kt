/*
 * Reducer that records, once a page arrives, whether it was the last page and which page number
 * was loaded.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelLoadAssetsClosure2(
    private val isLastPage: Boolean,
    private val pageNumber: Int
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(state: AssetListViewModel.ViewState) = state.copy(
        isLastPage = isLastPage,
        loadedPageNumber = pageNumber
    )
}
