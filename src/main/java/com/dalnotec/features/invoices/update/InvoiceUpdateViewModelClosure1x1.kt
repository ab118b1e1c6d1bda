/*
 * A state reducer that ignores the current ViewState and always returns the fixed newStateValue
 * captured at construction.
 */
package com.dalnotec.features.invoices.update

internal class InvoiceUpdateViewModelClosure1x1(private val newStateValue: InvoiceUpdateViewModel.ViewState) :
    (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {

    override fun invoke(it: InvoiceUpdateViewModel.ViewState) = newStateValue

}
