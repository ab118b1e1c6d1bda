/*
 * Maps the labor section of an invoice into its data model. Section totals and flags are set at
 * the top, and a private helper converts each labor line. The tax values are supplied by the
 * caller rather than read from the response.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceApprovalCodeGroupRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLaborsRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLaborsData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesLaborRemoteMapper {

    /**
     * A null labors list yields an empty list. The section-level isRateDiscrepancy goes through
     * orFalse, while glCode stays null when there is no approvalCodeGroup.
     */
    fun map(model: InvoiceLaborsRemote, taxPercent: Float? = null, taxAmount: Float? = null) =
            InvoiceLaborsData(
                    labors = model.labors?.map { mapItem(it) } ?: emptyList(),
                    subtotal = model.subtotal.orEmpty(),
                    taxPercent = taxPercent,
                    taxAmount = taxAmount,
                    isRateDiscrepancy = model.isRateDiscrepancy.orFalse(),
                    glCode = model.approvalCodeGroup?.glCode
            )

    /**
     * Several fields pass through unchanged and keep their nullability: id, skillLevel, laborType,
     * isOffShore, serviceType, cityPerformed, rateDiscrepancyReason and agreedRate. The numeric
     * fields go through orEmpty. The remote isRateDiscrepancy flag is exposed on the line as
     * isMismatched.
     */
    private fun mapItem(model: InvoiceLaborsRemote.LaborRemote) = InvoiceLaborsData.LaborData(
            id = model.id,
            skillLevel = model.skillLevel,
            laborType = model.laborType,
            numOfTech = model.numOfTech.orEmpty(),
            hourlyRate = model.hourlyRate.orEmpty(),
            hours = model.hours.orEmpty(),
            amount = model.amount.orEmpty(),
            isOffShore = model.isOffShore,
            serviceType = model.serviceType,
            cityPerformed = model.cityPerformed,
            rateDiscrepancyReason = model.rateDiscrepancyReason,
            agreedRate = model.agreedRate,
            glCode = model.approvalCodeGroup?.glCode,
            isMismatched = model.isRateDiscrepancy.orFalse()
    )
}
