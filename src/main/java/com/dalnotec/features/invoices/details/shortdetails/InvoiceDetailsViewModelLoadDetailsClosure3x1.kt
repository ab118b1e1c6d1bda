/*
 * Stateless reducer that returns a copy of the given ViewState with isLoading set to false,
 * leaving every other field unchanged.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal object InvoiceDetailsViewModelLoadDetailsClosure3x1 :
    (InvoiceDetailsViewModel.ViewState) -> InvoiceDetailsViewModel.ViewState {
    override fun invoke(viewState: InvoiceDetailsViewModel.ViewState): InvoiceDetailsViewModel.ViewState =
        viewState.copy(isLoading = false)
}
