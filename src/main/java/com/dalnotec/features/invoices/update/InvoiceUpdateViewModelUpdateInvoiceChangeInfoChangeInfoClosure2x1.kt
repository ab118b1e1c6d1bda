/*
 * A suspend function object that asks scmInvoicesInfo for the update info of the single invoice in
 * params, under the category name given at construction.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceUpdateInfo
import kotlinx.coroutines.CoroutineScope

// Loads the update info of the invoice for the given category
internal class InvoiceUpdateViewModelUpdateInvoiceChangeInfoChangeInfoClosure2x1(
    private val viewModel: InvoiceUpdateViewModel,
    private val categoryName: String
) : suspend (CoroutineScope) -> InvoiceUpdateInfo {
    override suspend fun invoke(scope: CoroutineScope): InvoiceUpdateInfo {
        // Throws ClassCastException unless params is SingleAction; categoryName is passed on as
        // given, unchecked.
        return viewModel.scmInvoicesInfo.getUpdateInfo(
            (viewModel.params as InvoiceUpdateUiParams.SingleAction).invoiceId,
            categoryName
        )
    }
}
