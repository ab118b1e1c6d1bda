/*
 * Suspending function object that asks the view model's scmInvoicesInfo for the attachments of the
 * view model's invoiceId and returns that list unchanged.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import kotlinx.coroutines.CoroutineScope

internal class InvoiceDetailsViewModelLoadDetailsAttachmentsClosure2x1(
    private val viewModel: InvoiceDetailsViewModel
) : suspend (CoroutineScope) -> List<InvoiceAttachment> {

    override suspend fun invoke(scope: CoroutineScope): List<InvoiceAttachment> =
        viewModel.scmInvoicesInfo.getAttachments(viewModel.invoiceId)
}
