/*
 * Reducer that marks paging as loading and stores the page number about to be requested.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.extensions.onPagingLoading

internal class AssetListViewModelOnLoadNextClosure2x1(
    private val pageNumber: Int
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(
        pagingStates = onPagingLoading(),
        nextPageNumber = pageNumber
    )
}
