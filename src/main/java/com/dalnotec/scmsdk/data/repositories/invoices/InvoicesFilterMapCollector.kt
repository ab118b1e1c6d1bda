/*
 * Converts each raw filter list from upstream through the repository's mapper and forwards it to
 * the downstream collector.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData

import kotlinx.coroutines.flow.FlowCollector

internal class InvoicesFilterMapCollector(
    private val downstream: FlowCollector<List<InvoicesFilter>>,
    private val repository: InvoicesFilterRepositoryImpl
) : FlowCollector<List<InvoiceFilterData>> {

    // Maps every filter and emits the list with default filters first.
    override suspend fun emit(value: List<InvoiceFilterData>) {
        // The sort is stable, so filters keep their incoming order within each default group.
        downstream.emit(value.map { repository.mapInvoicesFilter(it) }.sortedByDescending { it.isDefault })
    }
}
