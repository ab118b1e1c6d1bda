/*
 * Maps an invoice's freight section. Each freight line keeps only its GL code and amount. The
 * section subtotal becomes totalAmount, next to the tax percent, tax amount and section GL code.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceFreightInfo
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceFreightData

class InvoicesFreightInfoMapper {

    internal fun map(model: InvoiceFreightData) = InvoiceFreightInfo(
        freights = model.freights.map { InvoiceFreightInfo.InvoiceFreight(glCode = it.glCode, amount = it.amount) },
        totalAmount = model.subtotal,
        taxPercent = model.taxPercent,
        taxAmount = model.taxAmount,
        glCode = model.glCode
    )
}
