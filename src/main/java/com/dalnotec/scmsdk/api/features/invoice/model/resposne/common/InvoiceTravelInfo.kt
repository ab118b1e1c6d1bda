/*
 * Response model for an invoice's travel charges: a list of travel lines plus a total amount and
 * an optional tax percent, tax amount and GL code.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceChargeUnitType

data class InvoiceTravelInfo(
    val travels: List<InvoiceTravel>,
    val totalAmount: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val glCode: String?,
) {
    /**
     * One travel line whose pricing fields may be null, while unitType, isMismatched and
     * reasonForMismatch are always present.
     */
    data class InvoiceTravel(
        val id: Int,
        val glCode: String?,
        val description: String?,
        val unitType: InvoiceChargeUnitType,
        val unitPrice: Float?,
        val quantity: Float?,
        val amount: Float?,
        val isOffShore: Boolean?,
        val isMismatched: Boolean,
        val reasonForMismatch: String,
    )
}
