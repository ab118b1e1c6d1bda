/*
 * Collects filter lists and turns them into UI state. Each filter keeps the expanded flag of the
 * filter with the same id already in state. The first default filter seen becomes the initial
 * filter, then the filter list is replaced.
 */
package com.dalnotec.features.invoices.filter

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceFiltersViewModelClosure1x1(
    private val viewModel: InvoiceFiltersViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<InvoicesFilter>> {

    override suspend fun emit(value: List<InvoicesFilter>) {
        with(viewModel) {
            val invoicesFiltersUi = value.map { invoicesFilter ->
                val existFilter = stateValue.invoiceFilters.find { it.id == invoicesFilter.id }
                // This is null for filters not yet in state, and null is passed to the mapper as
                // is.
                val isExpanded = existFilter?.isExpanded

                invoiceFilterUiMapper.mapToInvoicesFilterUi(invoicesFilter, isExpanded)
            }

            // The initial filter is set only once. If no filter in the list is default, it stays
            // null and the next emission tries again.
            if (stateValue.invoicesFilterInitial == null) {
                invoicesFiltersUi.find { it.isDefault }?.let { initFilter ->
                    reduce(scope) { it.copy(invoicesFilterInitial = initFilter) }
                }
            }

            // The list is written after the initial filter, so both reductions see state in this
            // order.
            reduce(scope) { it.copy(invoiceFilters = invoicesFiltersUi) }
        }
    }

}
