/*
 * Copies a saved invoice filter between its database row and the data model. Both directions pass
 * the same thirteen fields in the same order, with no conversion of amounts or lists.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceFilterData
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal

internal class InvoiceFilterLocalMapper {

    /**
     * A new field must be added to both methods at the same position, because the arguments are
     * positional.
     */
    fun mapLocalToData(model: InvoiceFilterLocal) =
        InvoiceFilterData(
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

    fun mapDataToLocal(model: InvoiceFilterData) =
        InvoiceFilterLocal(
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
