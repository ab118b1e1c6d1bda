/*
 * Maps each upstream emission, a list of stored filter rows, to InvoiceFilterData through the data
 * source's filter mapper and re-emits it downstream.
 */
package com.dalnotec.scmsdk.data.core.local.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeMapCollector<T>(
    private val downstream: FlowCollector<List<InvoiceFilterData>>,
    private val dataSource: InvoiceFiltersLocalDataSourceImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Order and size are kept, so an empty list is emitted as an empty list.
        val mapped = (value as List<InvoiceFilterLocal>).map {
            dataSource.filterMapper.mapLocalToData(it)
        }

        downstream.emit(mapped)
    }
}
