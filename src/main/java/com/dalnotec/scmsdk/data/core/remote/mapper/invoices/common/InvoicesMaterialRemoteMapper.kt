package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceApprovalCodeGroupRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceMaterialsRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceMaterialsData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesMaterialRemoteMapper {

    /**
     * Tax values come from the caller and stay null when omitted. A missing materials list becomes
     * empty; masterGlCode is null without an approval code group.
     */
    fun map(model: InvoiceMaterialsRemote, taxPercent: Float? = null, taxAmount: Float? = null) =
            InvoiceMaterialsData(
                    materials = model.materials?.map { mapItem(it) } ?: emptyList(),
                    subtotal = model.subtotal.orEmpty(),
                    taxPercent = taxPercent,
                    taxAmount = taxAmount,
                    masterGlCode = model.approvalCodeGroup?.glCode
            )

    /**
     * Field names shift here: description becomes name, partNum becomes partNumber, and
     * isPartPriceDiscrepancy becomes isPriceDiscrepancy. Missing flags become false; unitType,
     * partName and markupDiscrepancyReason pass through as received, while the other reasons
     * default through orEmpty.
     */
    private fun mapItem(model: InvoiceMaterialsRemote.MaterialRemote) = InvoiceMaterialsData.MaterialData(
            id = model.id,
            name = model.description.orEmpty(),
            partNumber = model.partNum.orEmpty(),
            unitType = model.unitType,
            unitPrice = model.unitPrice.orEmpty(),
            quantity = model.quantity.orEmpty(),
            markupPercent = model.markUpPercent.orEmpty(),
            agreedMarkupPercent = model.agreedMarkUpPercent.orEmpty(),
            markupDiscrepancyReason = model.markUpDiscrepancyReason,
            partName = model.partName,
            isMarkupDiscrepancy = model.isMarkUpDiscrepancy.orFalse(),
            agreedPartPrice = model.agreedPartPrice.orEmpty(),
            isPriceDiscrepancy = model.isPartPriceDiscrepancy.orFalse(),
            amount = model.amount.orEmpty(),
            glCode = model.approvalCodeGroup?.glCode,
            isMaterialRateDiscrepancy = model.isRateDiscrepancy.orFalse(),
            materialRateReason = model.rateDiscrepancyReason.orEmpty(),
            partPriceReason = model.partPriceDiscrepancyReason.orEmpty(),
            priceReason = model.priceDiscrepancyReason.orEmpty()
    )
}
