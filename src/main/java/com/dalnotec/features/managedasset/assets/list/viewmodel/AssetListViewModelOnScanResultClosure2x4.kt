/*
 * Records whether the loaded page was the last one, together with its page number, in a single
 * state copy.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelOnScanResultClosure2x4(
    private val isLastPage: Boolean,
    private val pageNumber: Int
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(state: AssetListViewModel.ViewState) =
        state.copy(isLastPage = isLastPage, loadedPageNumber = pageNumber)
}
