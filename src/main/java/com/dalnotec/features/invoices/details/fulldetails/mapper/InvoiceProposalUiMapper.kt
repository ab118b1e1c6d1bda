/*
 * Maps an invoice proposal to its UI model. The amount is formatted as currency, and the amount
 * label is a localized string with the currency code filled in.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper

import com.dalnotec.features.invoices.details.fulldetails.model.InvoiceProposalUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceProposalUiMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * An empty currency code, which is passed when the invoice has no currency, still goes into
     * the label.
     */
    fun map(model: InvoiceDetails.Proposal, currencyCode: String): InvoiceProposalUi =
        InvoiceProposalUi(
            id = model.id,
            number = model.number,
            amount = model.amount.formatToCurrency(),
            amountLabel = resourceProvider.getString(R.string.invoices__proposal_amount, currencyCode)
        )
}
