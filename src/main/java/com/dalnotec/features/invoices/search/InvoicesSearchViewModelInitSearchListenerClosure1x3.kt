/*
 * Collector that passes each emitted list of invoice UI models to the view model's
 * updateInvoicesUi, one call per emission.
 */
package com.dalnotec.features.invoices.search

import com.dalnotec.features.invoices.common.model.InvoiceUi

import kotlinx.coroutines.flow.FlowCollector

internal class InvoicesSearchViewModelInitSearchListenerClosure1x3(
    private val viewModel: InvoicesSearchViewModel
) : FlowCollector<List<InvoiceUi>> {

    override suspend fun emit(value: List<InvoiceUi>) {
        viewModel.updateInvoicesUi(value)
    }
}
