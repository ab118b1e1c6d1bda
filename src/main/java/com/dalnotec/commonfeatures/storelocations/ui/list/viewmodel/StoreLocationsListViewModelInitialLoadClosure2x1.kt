/*
 * Resets the state for a fresh search with the given query by setting the loading flag and moving
 * the next page back to 1.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

internal class StoreLocationsListViewModelInitialLoadClosure2x1(
    private val query: String,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {
    override fun invoke(state: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        // isInitialLoadWithLocation is true only when the incoming state already holds a device
        // location.
        return state.copy(
            isInitialLoading = true,
            searchText = query,
            nextPageNumber = 1,
            isInitialLoadWithLocation = state.currentLocation != null
        )
    }
}
