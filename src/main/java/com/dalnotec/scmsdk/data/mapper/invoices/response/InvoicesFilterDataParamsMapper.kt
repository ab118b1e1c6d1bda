/*
 * Converts domain invoice filter parameters into the data-layer filter model by copying all
 * thirteen fields in order, including the sort key, amount bounds, monthsAgo and the status,
 * assignee, district, trade, provider and category filters.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response

import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceFilterParams

class InvoicesFilterDataParamsMapper {

    fun map(model: InvoiceFilterParams) = InvoiceFilterData(
        model.id,
        model.isDefault,
        model.name,
        model.monthsAgo,
        model.minAmount,
        model.maxAmount,
        model.sortBy,
        model.statuses,
        model.assignedTo,
        model.districts,
        model.trades,
        model.providers,
        model.categories
    )
}
