/*
 * Maps the materials section of an invoice into its data model: subtotal, section GL code and each
 * material line. The tax percent and amount come from the caller. Each line carries several
 * discrepancy flags and reasons, which the private helper renames and defaults.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceApprovalCodeGroupRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceMaterialsRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceMaterialsData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesMaterialRemoteMapper {

    /**
     * A null materials list becomes an empty list, and a missing approvalCodeGroup leaves glCode
     * null. Both tax arguments default to null.
     */
    fun map(model: InvoiceMaterialsRemote, taxPercent: Float? = null, taxAmount: Float? = null) =
            InvoiceMaterialsData(
                    materials = model.materials?.map { mapItem(it) } ?: emptyList(),
                    subtotal = model.subtotal.orEmpty(),
                    taxPercent = taxPercent,
                    taxAmount = taxAmount,
                    glCode = model.approvalCodeGroup?.glCode
            )

    /**
     * The remote rate discrepancy flag and reason become isMismatched and reasonForMismatch.
     * markUpDiscrepancyReason, unitType and partName pass through unchanged. The part-price and
     * price discrepancy reasons go through orEmpty, so the reasons are not all treated alike. Each
     * discrepancy flag is defaulted through orFalse, and the line glCode stays null without an
     * approvalCodeGroup.
     */
    private fun mapItem(model: InvoiceMaterialsRemote.MaterialRemote) = InvoiceMaterialsData.MaterialData(
            id = model.id,
            description = model.description.orEmpty(),
            partNum = model.partNum.orEmpty(),
            unitType = model.unitType,
            unitPrice = model.unitPrice.orEmpty(),
            quantity = model.quantity.orEmpty(),
            markUpPercent = model.markUpPercent.orEmpty(),
            agreedMarkUpPercent = model.agreedMarkUpPercent.orEmpty(),
            markUpDiscrepancyReason = model.markUpDiscrepancyReason,
            partName = model.partName,
            isMarkUpDiscrepancy = model.isMarkUpDiscrepancy.orFalse(),
            agreedPartPrice = model.agreedPartPrice.orEmpty(),
            isPartPriceDiscrepancy = model.isPartPriceDiscrepancy.orFalse(),
            amount = model.amount.orEmpty(),
            glCode = model.approvalCodeGroup?.glCode,
            isMismatched = model.isRateDiscrepancy.orFalse(),
            reasonForMismatch = model.rateDiscrepancyReason.orEmpty(),
            partPriceDiscrepancyReason = model.partPriceDiscrepancyReason.orEmpty(),
            priceDiscrepancyReason = model.priceDiscrepancyReason.orEmpty()
    )
}
