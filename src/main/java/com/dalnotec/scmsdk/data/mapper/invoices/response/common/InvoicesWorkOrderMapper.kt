/*
 * Maps an invoice's work order to the API model and copies its plain fields. The "called by" user
 * is handed to the injected InvoicesUserActionMapper. A work order without calledByUser gets a
 * null calledBy instead of an empty user.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceWorkOrder
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceWorkOrderData

class InvoicesWorkOrderMapper(
    private val invoicesUserActionMapper: InvoicesUserActionMapper
) {

    fun map(model: InvoiceWorkOrderData) = InvoiceWorkOrder(
        id = model.id,
        trackingNumber = model.trackingNumber,
        description = model.description,
        completedDate = model.completedDate,
        nte = model.nte,
        purchaseOrder = model.purchaseOrder,
        calledBy = model.calledByUser?.let { invoicesUserActionMapper.map(it) }
    )
}
