/*
 * Maps the freight section of an invoice into the data model: its list of freight lines, subtotal
 * and section GL code. The tax figures come from the caller, not from the response.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceApprovalCodeGroupRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceFreightsRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceFreightData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class InvoicesFreightRemoteMapper {

    /**
     * The taxPercent and taxAmount parameters default to null, so a caller that omits them gets a
     * section with no tax values. A null freights list becomes an empty list. The section glCode
     * stays null when approvalCodeGroup is absent.
     */
    fun map(model: InvoiceFreightsRemote, taxPercent: Float? = null, taxAmount: Float? = null) = InvoiceFreightData(
            freights = model.freights?.map { mapItem(it) } ?: emptyList(),
            subtotal = model.subtotal.orEmpty(),
            taxPercent = taxPercent,
            taxAmount = taxAmount,
            glCode = model.approvalCodeGroup?.glCode
    )

    /**
     * Each freight line is read from an approval code group entry, using only its glCode and
     * amount. Unlike the section-level glCode, both pass through orEmpty.
     */
    private fun mapItem(model: InvoiceApprovalCodeGroupRemote) = InvoiceFreightData.FreightData(
            glCode = model.glCode.orEmpty(),
            amount = model.amount.orEmpty()
    )
}
