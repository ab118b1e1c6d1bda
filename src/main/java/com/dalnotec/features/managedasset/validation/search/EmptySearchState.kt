/*
 * Reducer for a blank query: hides the connection error, stores the text and resets startIndex to
 * zero, leaving the loading flag and asset list unchanged.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModel.ViewState

internal class EmptySearchState(
    private val searchText: String
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(
            isConnectionErrorVisible = false,
            searchText = searchText,
            startIndex = 0
        )
    }
}
