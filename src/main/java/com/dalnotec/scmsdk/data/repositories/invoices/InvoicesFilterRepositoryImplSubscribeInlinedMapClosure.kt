/*
 * Wraps an upstream flow of raw filter lists so that each emitted list reaches the caller's
 * collector already mapped and sorted by InvoicesFilterMapCollector.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvoicesFilterRepositoryImplSubscribeInlinedMapClosure(
    private val upstream: Flow<List<InvoiceFilterData>>,
    private val repository: InvoicesFilterRepositoryImpl
) : Flow<List<InvoicesFilter>> {

    override suspend fun collect(collector: FlowCollector<List<InvoicesFilter>>) {
        // Each collect starts a fresh upstream collection.
        upstream.collect(InvoicesFilterMapCollector(collector, repository))
    }
}
