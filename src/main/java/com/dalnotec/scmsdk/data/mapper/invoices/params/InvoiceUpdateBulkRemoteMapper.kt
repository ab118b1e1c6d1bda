/*
 * Copies bulk invoice update parameters from the domain model into the remote request model,
 * passing invoice IDs, GL code, comment and category through unchanged and in order.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.params

import com.dalnotec.scmsdk.data.core.remote.models.params.invoices.InvoiceUpdateBulkRemoteParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateBulkParams

class InvoiceUpdateBulkRemoteMapper() {

    fun map(model: InvoiceUpdateBulkParams) = InvoiceUpdateBulkRemoteParams(
        model.invoiceIds,
        model.glCode,
        model.comment,
        model.category
    )
}
