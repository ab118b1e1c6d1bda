package com.dalnotec.features.invoices.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the search results for the latest query.
class InvoicesSearchViewModelInitSearchListenerInvokeSuspendInlinedFlatMapLatestClosure1x1(
    private val viewModel: InvoicesSearchViewModel
) : suspend (FlowCollector<Any?>, String) -> Unit {
    /**
     * Emits everything from the search flow for this query; when a newer query arrives,
     * flatMapLatest cancels this collection.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, search: String) {
        collector.emitAll(viewModel.searchInvoices(search))
    }
}
