/*
 * Reducer that turns one fetched InvoiceDetails, its attachments and the date-format flag into the
 * screen's short details, detail pages, tabs, charges and buttons. Each piece comes from a mapper
 * held on the view model, and all of them are written into a copy of the incoming ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.features.invoices.details.ChargesDetailsDummy
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails

internal class InvoiceDetailsViewModelLoadDetailsClosure2x2(
    private val viewModel: InvoiceDetailsViewModel,
    private val details: InvoiceDetails,
    private val isDateFormatMobileEnabled: Boolean,
    private val attachments: List<InvoiceAttachment>
) : (InvoiceDetailsViewModel.ViewState) -> InvoiceDetailsViewModel.ViewState {

    override fun invoke(viewState: InvoiceDetailsViewModel.ViewState): InvoiceDetailsViewModel.ViewState {
        val shortDetailsUi = viewModel.invoiceShortDetailsUiMapper.map(details)
        // The charges mapper needs the currency code from the short details, so the short details
        // must be mapped first.
        val chargesUi = viewModel.invoiceChargesDetailsUiMapper.map(details, shortDetailsUi.currencyCode, isDateFormatMobileEnabled)
        val detailsUis = listOfNotNull(
            viewModel.invoiceFullDetailsUiMapper.map(details, attachments, isDateFormatMobileEnabled),
            // The charges tab is only shown when there are charges
            if (chargesUi.isNotEmpty()) ChargesDetailsDummy(chargesUi.any { it.isMismatched }) else null,
        )

        // Buttons depend only on the invoice's available status actions and current status, not on
        // the tabs.
        val buttonBarUis = viewModel.invoiceActionButtonsUiMapper.map(details.availableStatusActions, details.status)
        // Tabs are built one per detail page in the same order, so when there are no charges, both
        // lists lose that entry.
        val tabUis = detailsUis.map { viewModel.invoiceTabUiMapper.map(it) }

        return viewState.copy(
            listOfTabs = tabUis,
            listOfDetails = detailsUis,
            listOfChargeDetails = chargesUi,
            listOfButtons = buttonBarUis,
            invoiceShortDetailsUi = shortDetailsUi
        )
    }
}
