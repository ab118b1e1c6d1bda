/*
 * A state reducer that sets the ViewState's category to the captured category name and keeps every
 * other field.
 */
package com.dalnotec.features.invoices.update

internal class InvoiceUpdateViewModelOnCategorySelectedClosure2x1(private val category: String) :
    (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {

    override fun invoke(it: InvoiceUpdateViewModel.ViewState) =
        it.copy(
            category = category
        )

}
