/*
 * Maps the travel section of an invoice. Each travel line is copied with its unit type resolved
 * through findInvoiceLineItemUnitType and keeps its offshore and mismatch flags.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTravelInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.findInvoiceLineItemUnitType
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTravelsData

class InvoicesTravelInfoMapper {

    /**
     * As in the other non-labor sections, totalAmount is the server subtotal and is not summed
     * from the lines.
     */
    fun map(model: InvoiceTravelsData) = InvoiceTravelInfo(
        travels = model.travels.map {
            InvoiceTravelInfo.InvoiceTravel(
                id = it.id,
                glCode = it.glCode,
                description = it.description,
                unitType = findInvoiceLineItemUnitType(it.unitType),
                unitPrice = it.unitPrice,
                quantity = it.quantity,
                amount = it.amount,
                isOffShore = it.isOffShore,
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
