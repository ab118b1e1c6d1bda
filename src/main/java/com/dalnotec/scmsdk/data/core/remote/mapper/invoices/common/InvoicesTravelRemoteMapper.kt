/*
 * Converts an invoice's remote travel section into the data-layer model: each travel line goes
 * through mapItem, the subtotal goes through orEmpty, and the GL code comes from the optional
 * approvalCodeGroup.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTravelsRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTravelsData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

class InvoicesTravelRemoteMapper {

    /**
     * Tax figures are not read from the response; the caller supplies them, and both default to
     * null.
     */
    fun map(
        model: InvoiceTravelsRemote,
        taxPercent: Float? = null,
        taxAmount: Float? = null
    ): InvoiceTravelsData {
        return InvoiceTravelsData(
            travels = model.travels?.map(::mapItem).orEmpty(),
            subtotal = model.subtotal.orEmpty(),
            taxPercent = taxPercent,
            taxAmount = taxAmount,
            glCode = model.approvalCodeGroup?.glCode
        )
    }

    /**
     * Each line reads its GL code from its own approvalCodeGroup, so a line without one gets a
     * null code whatever the section holds.
     */
    private fun mapItem(model: InvoiceTravelsRemote.TravelRemote): InvoiceTravelsData.TravelsData {
        return InvoiceTravelsData.TravelsData(
            id = model.id,
            description = model.description,
            unitType = model.unitType,
            unitPrice = model.unitPrice,
            quantity = model.quantity,
            amount = model.amount,
            isOffShore = model.isOffShore,
            glCode = model.approvalCodeGroup?.glCode,
            isMismatched = model.isRateDiscrepancy.orFalse(),
            reasonForMismatch = model.rateDiscrepancyReason.orEmpty()
        )
    }

}
