/*
 * Records paging progress after a page arrives by storing the loaded page number and setting
 * isLastPage to the negation of hasNext. For example, hasNext false gives isLastPage true.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import com.dalnotec.commonfeatures.storelocations.domain.model.StoreLocations

internal class StoreLocationsListViewModelLoadLocationsClosure2(
    private val storeLocations: StoreLocations,
    private val pageNumber: Int,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {
    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        return it.copy(
            isLastPage = !storeLocations.hasNext,
            loadedPageNumber = pageNumber
        )
    }
}
