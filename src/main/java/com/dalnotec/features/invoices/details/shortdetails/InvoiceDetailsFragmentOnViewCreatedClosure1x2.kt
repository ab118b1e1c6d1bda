/*
 * Function object passing an Int position unchanged to the view model's onButtonBarClickListener
 * method.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal class InvoiceDetailsFragmentOnViewCreatedClosure1x2(
    private val viewModel: InvoiceDetailsViewModel
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.onButtonBarClickListener(position)
    }
}
