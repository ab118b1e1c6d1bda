/*
 * Starts a fresh search: stores the query, resets the next page number to zero and marks the state
 * as initially loading.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchViewModelInitialLoadClosure2x1(private val query: String) :
    (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        return state.copy(searchText = query, nextPageNumber = 0, isInitialLoading = true)
    }
}
