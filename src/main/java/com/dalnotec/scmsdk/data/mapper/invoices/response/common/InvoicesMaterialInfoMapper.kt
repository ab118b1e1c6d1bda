/*
 * Maps the materials section of an invoice. Each material line is copied with its unit type
 * resolved through findInvoiceLineItemUnitType. The markup, part price and price discrepancy flags
 * and reasons are passed through as the server sent them, and nothing is recomputed.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceMaterialInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.findInvoiceLineItemUnitType
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceMaterialsData

class InvoicesMaterialInfoMapper {

    /**
     * totalAmount is taken from the section subtotal rather than summed over the lines. Unlike the
     * labor section, no mismatch flag is derived for the section as a whole.
     */
    fun map(model: InvoiceMaterialsData) = InvoiceMaterialInfo(
        materials = model.materials.map {
            InvoiceMaterialInfo.InvoiceMaterial(
                id = it.id,
                glCode = it.glCode,
                description = it.description,
                partNum = it.partNum,
                unitType = findInvoiceLineItemUnitType(it.unitType),
                unitPrice = it.unitPrice,
                quantity = it.quantity,
                markUpPercent = it.markUpPercent,
                agreedMarkUpPercent = it.agreedMarkUpPercent,
                markUpDiscrepancyReason = it.markUpDiscrepancyReason,
                partName = it.partName,
                isMarkUpDiscrepancy = it.isMarkUpDiscrepancy,
                agreedPartPrice = it.agreedPartPrice,
                isPartPriceDiscrepancy = it.isPartPriceDiscrepancy,
                amount = it.amount,
                isMismatched = it.isMismatched,
                reasonForMismatch = it.reasonForMismatch,
                partPriceDiscrepancyReason = it.partPriceDiscrepancyReason,
                priceDiscrepancyReason = it.priceDiscrepancyReason
            )
        },
        totalAmount = model.subtotal,
        taxPercent = model.taxPercent,
        taxAmount = model.taxAmount,
        glCode = model.glCode
    )
}
