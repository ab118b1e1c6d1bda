/*
 * Stateless reducer that returns a copy of the given ViewState with isLoading set to true and
 * every other field unchanged.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal object InvoiceDetailsViewModelLoadDetailsClosure2x1 :
    (InvoiceDetailsViewModel.ViewState) -> InvoiceDetailsViewModel.ViewState {
    override fun invoke(viewState: InvoiceDetailsViewModel.ViewState): InvoiceDetailsViewModel.ViewState =
        viewState.copy(isLoading = true)
}
