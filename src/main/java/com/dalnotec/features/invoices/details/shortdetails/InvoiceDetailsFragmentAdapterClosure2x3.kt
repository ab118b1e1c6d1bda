/*
 * Function object passing an Int position unchanged to the view model's
 * onWorkOrderDescriptionClicked handler.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal class InvoiceDetailsFragmentAdapterClosure2x3(
    private val viewModel: InvoiceDetailsViewModel
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.onWorkOrderDescriptionClicked(position)
    }
}
