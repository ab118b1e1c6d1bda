/*
 * Adapts a flow of stored filter rows into a flow of InvoiceFilterData lists, mapping lazily each
 * time the flow is collected.
 */
package com.dalnotec.scmsdk.data.core.local.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceFiltersLocalDataSourceImplSubscribeInlinedMapClosure(
    private val upstream: Flow<List<InvoiceFilterLocal>>,
    private val dataSource: InvoiceFiltersLocalDataSourceImpl
) : Flow<List<InvoiceFilterData>> {

    override suspend fun collect(collector: FlowCollector<List<InvoiceFilterData>>) {
        // Each collection starts a fresh upstream collection, and every emitted list is mapped and
        // passed to the given collector in order.
        upstream.collect(SubscribeMapCollector(collector, dataSource))
    }
}
