/*
 * Maps the "other" charges section of an invoice. Each line is copied field for field with its own
 * mismatch flag and reason. The section totals, tax and GL code come straight from the data.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceOtherInfo
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceOthersData

class InvoicesOtherInfoMapper {

    fun map(model: InvoiceOthersData) = InvoiceOtherInfo(
        others = model.others.map {
            InvoiceOtherInfo.InvoiceOther(
                id = it.id,
                glCode = it.glCode,
                invoiceId = it.invoiceId,
                description = it.description,
                type = it.type,
                amount = it.amount,
                isMismatched = it.isMismatched,
                reasonForMismatch = it.reasonForMismatch
            )
        },
        totalAmount = model.subtotal,
        taxPercent = model.taxPercent,
        taxAmount = model.taxAmount,
        glCode = model.glCode
    )
}
