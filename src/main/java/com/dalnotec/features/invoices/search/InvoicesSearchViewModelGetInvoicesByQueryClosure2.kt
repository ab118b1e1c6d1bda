/*
 * Reducer that marks the view state as loading and records the search text as the current query.
 */
package com.dalnotec.features.invoices.search

internal class InvoicesSearchViewModelGetInvoicesByQueryClosure2(
    private val search: String
) : (InvoicesSearchViewModel.ViewState) -> InvoicesSearchViewModel.ViewState {
    override fun invoke(state: InvoicesSearchViewModel.ViewState): InvoicesSearchViewModel.ViewState {
        return state.copy(isLoading = true, currentQuery = search)
    }
}
