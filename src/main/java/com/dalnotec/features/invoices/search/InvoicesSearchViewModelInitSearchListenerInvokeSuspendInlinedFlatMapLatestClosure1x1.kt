/*
 * Maps one search string to a stream of invoice lists by forwarding the view model's
 * searchInvoices flow into the given collector.
 */
package com.dalnotec.features.invoices.search

import com.dalnotec.features.invoices.common.model.InvoiceUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the search results for the latest query.
class InvoicesSearchViewModelInitSearchListenerInvokeSuspendInlinedFlatMapLatestClosure1x1(
    private val viewModel: InvoicesSearchViewModel
) : suspend (FlowCollector<List<InvoiceUi>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<InvoiceUi>>, search: String) {
        // emitAll suspends until the inner flow completes or the caller is cancelled.
        collector.emitAll(viewModel.searchInvoices(search))
    }
}
