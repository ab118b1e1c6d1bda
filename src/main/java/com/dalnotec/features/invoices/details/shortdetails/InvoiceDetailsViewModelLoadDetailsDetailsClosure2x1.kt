/*
 * Suspending function object that fetches the full InvoiceDetails for the view model's invoiceId
 * from its scmInvoices dependency and returns the result directly.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import kotlinx.coroutines.CoroutineScope

internal class InvoiceDetailsViewModelLoadDetailsDetailsClosure2x1(
    private val viewModel: InvoiceDetailsViewModel
) : suspend (CoroutineScope) -> InvoiceDetails {

    override suspend fun invoke(scope: CoroutineScope): InvoiceDetails =
        viewModel.scmInvoices.getInvoiceDetails(viewModel.invoiceId)
}
