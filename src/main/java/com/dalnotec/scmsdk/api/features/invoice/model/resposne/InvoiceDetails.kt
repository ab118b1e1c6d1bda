/*
 * Holds the details of one invoice as an immutable value. The outer class carries amounts, status,
 * codes, users, tax data and line items. A nested class carries a linked proposal's id, number and
 * amount. As Kotlin data classes, both compare and hash by their field values and offer toString
 * and copy.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAvailableStatusAction
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCategory
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCheckInOutInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceClientRatesInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCurrency
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLineItems
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxValidationInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTrade
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceUserAction
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceWorkOrder
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus

/**
 * Status, workOrder and both lists must always be supplied, though a list may be empty. Nullable
 * fields such as currency, proposal and the tax blocks may be absent, so callers must check them.
 * Both amounts use Float.
 */
data class InvoiceDetails(
    val id: Int,
    val number: String,
    val totalAmount: Float,
    val subtotalAmount: Float,
    val currency: InvoiceCurrency?,
    val status: InvoiceStatus,
    val projectId: Int?,
    val description: String,
    val additionalGlCodes: List<InvoiceAdditionalGlCode>,
    val priority: String,
    val proposal: Proposal?,
    val openBy: InvoiceUserAction?,
    val lastAction: InvoiceUserAction?,
    val woAssigneeUser: String?,
    val createdDate: String,
    val glCode: String,
    val trade: InvoiceTrade?,
    val category: InvoiceCategory?,
    val location: String,
    val providerName: String?,
    val availableStatusActions: List<InvoiceAvailableStatusAction>,
    val taxValidationInfo: InvoiceTaxValidationInfo?,
    val workOrder: InvoiceWorkOrder,
    val isAnyMismatch: Boolean,
    val lineItems: InvoiceLineItems?,
    val taxInfo: InvoiceTaxInfo?,
    val taxCanadaInfo: InvoiceTaxInfo?,
    val checkInOutInfo: InvoiceCheckInOutInfo?,
    val clientRatesInfo: InvoiceClientRatesInfo?
) {

    /**
     * Referenced as InvoiceDetails.Proposal. Its amount is a separate value from the invoice
     * totals, and the outer proposal field may be null.
     */
    data class Proposal(
        val id: Int,
        val number: String,
        val amount: Float
    )
}
