/*
 * Function object that hands an Int proposal unchanged to the view model's onProposalClicked.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal class InvoiceDetailsFragmentAdapterClosure2x2(
    private val viewModel: InvoiceDetailsViewModel
) : (Int) -> Unit {

    override fun invoke(proposal: Int) {
        viewModel.onProposalClicked(proposal)
    }
}
