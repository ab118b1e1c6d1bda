/*
 * Reducer that clears the loading flag and leaves every other field of the given view state
 * unchanged.
 */
package com.dalnotec.features.invoices.search

internal object InvoicesSearchViewModelClosure3x1 : (InvoicesSearchViewModel.ViewState) -> InvoicesSearchViewModel.ViewState {
    override fun invoke(state: InvoicesSearchViewModel.ViewState): InvoicesSearchViewModel.ViewState {
        return state.copy(isLoading = false)
    }
}
