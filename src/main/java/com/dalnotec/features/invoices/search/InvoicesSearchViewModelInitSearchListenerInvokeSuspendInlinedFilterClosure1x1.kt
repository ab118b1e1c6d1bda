/*
 * Collecting this flow collects the source query flow and forwards qualifying queries to the
 * caller's collector.
 */
package com.dalnotec.features.invoices.search

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Updates the view state for every query on the main dispatcher, then passes on only non-empty queries
internal class InvoicesSearchViewModelInitSearchListenerInvokeSuspendInlinedFilterClosure1x1(
    private val flow: Flow<String>,
    private val viewModel: InvoicesSearchViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect { value ->
            withContext(viewModel.dispatcherProvider.main()) {
                viewModel.reduce(this) { state ->
                    if (value.isEmpty()) {
                        // An empty query clears the results and hides the nothing-found flag
                        // instead of showing loading.
                        state.copy(invoices = emptyList(), isLoading = false, isNothingFoundVisible = false)
                    } else {
                        state.copy(isLoading = true)
                    }
                }
            }
            // Downstream never receives an empty string.
            if (value.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
