/*
 * Maps the other-charges section of an invoice into the data model: its lines, subtotal and
 * section GL code. The tax values are passed in by the caller.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceApprovalCodeGroupRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceOthersRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceOthersData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesOtherRemoteMapper {

    /**
     * A missing others list becomes an empty list, and glCode is null when approvalCodeGroup is
     * absent. Both tax arguments default to null.
     */
    fun map(model: InvoiceOthersRemote, taxPercent: Float? = null, taxAmount: Float? = null) =
            InvoiceOthersData(
                    others = model.others?.map { mapItem(it) } ?: emptyList(),
                    subtotal = model.subtotal.orEmpty(),
                    taxPercent = taxPercent,
                    taxAmount = taxAmount,
                    glCode = model.approvalCodeGroup?.glCode
            )

    /**
     * As in the labor and material helpers, the remote rate discrepancy flag and reason become
     * isMismatched and reasonForMismatch. Only id and glCode are left without a fallback; every
     * other field goes through orEmpty or orFalse.
     */
    private fun mapItem(model: InvoiceOthersRemote.OtherRemote) = InvoiceOthersData.OtherData(
            id = model.id,
            invoiceId = model.invoiceId.orEmpty(),
            description = model.description.orEmpty(),
            type = model.type.orEmpty(),
            amount = model.amount.orEmpty(),
            glCode = model.approvalCodeGroup?.glCode,
            isMismatched = model.isRateDiscrepancy.orFalse(),
            reasonForMismatch = model.rateDiscrepancyReason.orEmpty()
    )
}
