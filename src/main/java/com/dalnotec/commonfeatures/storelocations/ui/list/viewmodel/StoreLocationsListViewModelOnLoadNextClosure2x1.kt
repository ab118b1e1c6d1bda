/*
 * Starts loading the next page by storing its number and replacing the paging states with the
 * loading indicator from onPagingLoading.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import com.dalnotec.uikit.adapters.onPagingLoading

internal class StoreLocationsListViewModelOnLoadNextClosure2x1(
    private val nextPageNumber: Int,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {
    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        return it.copy(
            nextPageNumber = nextPageNumber,
            pagingStates = onPagingLoading()
        )
    }
}
