/*
 * Ends a search update: clears isLoading and recomputes isEnableApply for selectedCount, leaving
 * itemsForUi and searchText untouched.
 */
package com.dalnotec.features.select

internal class TextSelectViewModelSubscribeOnSearchClosure2x1(
    private val model: TextSelectViewModel,
    private val selectedCount: Int
) : (TextSelectViewModel.ViewState) -> TextSelectViewModel.ViewState {
    override fun invoke(oldState: TextSelectViewModel.ViewState): TextSelectViewModel.ViewState {
        return oldState.copy(
            isLoading = false,
            isEnableApply = model.isApplyEnabled(selectedCount)
        )
    }
}
