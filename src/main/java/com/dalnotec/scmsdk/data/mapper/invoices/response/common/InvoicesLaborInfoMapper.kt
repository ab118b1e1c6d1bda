/*
 * Builds the labor section of an invoice. Each labor line is copied with its skill level and labor
 * type resolved to their API values through the find helpers. Section figures are then derived
 * from the lines, apart from the amount and tax, which come from the server.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLaborInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.findInvoiceClientSkillLevel
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.findInvoiceLaborType
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLaborsData

class InvoicesLaborInfoMapper {

    /**
     * totalHours adds the lines' Float hours as Double: 2.5 and 4 give 6.5, and no lines give 0.
     * isMismatched is true as soon as any one line is mismatched, so an empty list gives false.
     * totalAmount is the server subtotal and is not added up here.
     */
    fun map(model: InvoiceLaborsData) = InvoiceLaborInfo(
        labors = model.labors.map {
            InvoiceLaborInfo.InvoiceLabor(
                id = it.id,
                glCode = it.glCode,
                skillLevel = findInvoiceClientSkillLevel(it.skillLevel),
                laborType = findInvoiceLaborType(it.laborType),
                numOfTech = it.numOfTech,
                hourlyRate = it.hourlyRate,
                hours = it.hours,
                amount = it.amount,
                isOffShore = it.isOffShore,
                serviceType = it.serviceType,
                cityPerformed = it.cityPerformed,
                rateDiscrepancyReason = it.rateDiscrepancyReason,
                agreedRate = it.agreedRate,
                isMismatched = it.isMismatched
            )
        },
        totalHours = model.labors.sumOf { it.hours.toDouble() }.toFloat(),
        totalAmount = model.subtotal,
        taxPercent = model.taxPercent,
        taxAmount = model.taxAmount,
        isMismatched = model.labors.any { it.isMismatched },
        glCode = model.glCode
    )
}
