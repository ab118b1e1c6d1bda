/*
 * Loads the options for one invoice filter picker: it fetches the filter by id, picks the list
 * that matches the request code, and maps that list to selectable items. A missing filter yields
 * an empty list.
 */
package com.dalnotec.features.invoices.select

import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectMapper
import com.dalnotec.features.invoices.filter.select.model.InvoiceFilterSelectConfig
import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.features.invoices.select.model.findSelectItemType
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectConfig
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters

import javax.inject.Inject

class InvoiceSelectInteractorImpl @Inject constructor(
    private val invoiceFilters: ScmInvoiceFilters,
    private val filterSelectMapper: InvoiceFilterSelectMapper
) : SelectInteractor {

    override suspend fun getItems(config: SelectConfig): List<SelectedItemUi> {
        // The config must be an InvoiceFilterSelectConfig; any other SelectConfig makes this cast
        // throw ClassCastException.
        return (config as InvoiceFilterSelectConfig)
            .let { invoiceFilters.getFilter(it.filterId) }
            ?.let {
                // The request code decides which of the filter's lists the picker shows, and the
                // same type is passed to the mapper.
                val selectItemType = findSelectItemType(config.requestCode)
                when (selectItemType) {
                    InvoiceSelectItemType.SORT_BY -> it.sortBy
                    InvoiceSelectItemType.STATUS -> it.statuses
                    InvoiceSelectItemType.TRADE -> it.trades
                    InvoiceSelectItemType.CATEGORY -> it.categories
                    InvoiceSelectItemType.ASSIGNED_TO -> it.assignedTo
                    InvoiceSelectItemType.PROVIDER -> it.providers
                    InvoiceSelectItemType.DISTRICT -> throw NotImplementedError()
                }.let { items -> filterSelectMapper.map(items, selectItemType) }
            }
            .orEmpty()
    }
}
