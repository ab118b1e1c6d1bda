/*
 * Reducer applied when a non-blank search starts: sets loading, clears the connection error and
 * previous assets, stores the query and resets startIndex to zero.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModel.ViewState

internal class SearchingState(
    private val searchText: String
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(
            isLoading = true,
            isConnectionErrorVisible = false,
            searchText = searchText,
            assets = listOf(),
            startIndex = 0
        )
    }
}
