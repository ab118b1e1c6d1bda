/*
 * A suspend function object that loads the predetermined GL codes for the trade id of the single
 * invoice in params.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import kotlinx.coroutines.CoroutineScope

// Loads the predetermined GL codes for the invoice's trade
internal class InvoiceUpdateViewModelUpdatePredeterminedGlCodesGlCodesClosure2x1(
    private val viewModel: InvoiceUpdateViewModel
) : suspend (CoroutineScope) -> Map<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, String> {
        // Throws ClassCastException unless params is SingleAction; the map from scmInvoicesInfo is
        // returned as is.
        return viewModel.scmInvoicesInfo.getPredeterminedGlCodes(
            (viewModel.params as InvoiceUpdateUiParams.SingleAction).tradeId
        )
    }
}
