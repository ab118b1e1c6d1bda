/*
 * A state reducer that sets isNotifyProvider to the captured flag and leaves the rest of the
 * ViewState as it was.
 */
package com.dalnotec.features.invoices.update

internal class InvoiceUpdateViewModelOnNotifyProviderCheckedClosure(private val isNotifyProvider: Boolean) :
    (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {

    override fun invoke(it: InvoiceUpdateViewModel.ViewState) =
        it.copy(
            isNotifyProvider = isNotifyProvider
        )

}
