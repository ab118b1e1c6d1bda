/*
 * Marks the state as loading and records the new search text; itemsForUi is not touched, so the
 * previous list stays until it is replaced.
 */
package com.dalnotec.features.select

internal class TextSelectViewModelOnSearchTextChangedClosure1x1(
    private val searchText: String,
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            isLoading = true,
            searchText = searchText
        )
    }
}
