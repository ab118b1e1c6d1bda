/*
 * Builds a state update that installs a new invoice list, ends loading, and shows the
 * nothing-found message exactly when that list is empty.
 */
package com.dalnotec.features.invoices.search

import com.dalnotec.features.invoices.common.model.InvoiceUi

internal class InvoicesSearchViewModelUpdateInvoicesUiClosure(
    private val invoices: List<InvoiceUi>
) : (InvoicesSearchViewModel.ViewState) -> InvoicesSearchViewModel.ViewState {
    override fun invoke(viewState: InvoicesSearchViewModel.ViewState): InvoicesSearchViewModel.ViewState {
        return viewState.copy(
            invoices = invoices,
            isLoading = false,
            isNothingFoundVisible = invoices.isEmpty()
        )
    }
}
