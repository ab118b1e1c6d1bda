/*
 * A suspend function object that fetches one invoice's e-mails from scmInvoicesInfo. It maps each
 * e-mail to InvoiceEmailUi together with that invoice's provider name.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import kotlinx.coroutines.CoroutineScope

// Loads the invoice's e-mails and maps them to UI models with the provider name
internal class InvoiceUpdateViewModelUpdateEmailsEmailsClosure2x1(
    private val viewModel: InvoiceUpdateViewModel
) : suspend (CoroutineScope) -> List<InvoiceEmailUi> {
    override suspend fun invoke(scope: CoroutineScope): List<InvoiceEmailUi> {
        // params must be SingleAction, or the cast throws ClassCastException; an empty e-mail list
        // gives an empty result.
        return (viewModel.params as InvoiceUpdateUiParams.SingleAction)
            .let { viewModel.scmInvoicesInfo.getEmails(it.invoiceId) }
            .map { viewModel.invoiceEmailUiMapper.map(it,  (viewModel.params as InvoiceUpdateUiParams.SingleAction).providerName) }
    }
}
