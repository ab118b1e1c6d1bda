/*
 * Provides a fixed state update that turns off the loading flag and leaves every other ViewState
 * field unchanged.
 */
package com.dalnotec.features.invoices.search

internal object InvoicesSearchViewModelSearchInvoicesClosure2x1 : (InvoicesSearchViewModel.ViewState) -> InvoicesSearchViewModel.ViewState {
    override fun invoke(viewState: InvoicesSearchViewModel.ViewState): InvoicesSearchViewModel.ViewState {
        return viewState.copy(
            isLoading = false
        )
    }
}
