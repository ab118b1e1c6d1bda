/*
 * A state reducer that replaces the ViewState's emails with the captured list. It also recomputes
 * emailsLabel by passing that list through the view model's emailLabelMapper, so the label always
 * matches the stored emails.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.features.invoices.common.model.InvoiceEmailUi

internal class InvoiceUpdateViewModelUpdateEmailsClosure2x1(
    private val emails: List<InvoiceEmailUi>,
    private val viewModel: InvoiceUpdateViewModel
) : (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {

    override fun invoke(it: InvoiceUpdateViewModel.ViewState) =
        it.copy(
            emails = emails,
            emailsLabel = viewModel.emailLabelMapper.map(emails)
        )

}
