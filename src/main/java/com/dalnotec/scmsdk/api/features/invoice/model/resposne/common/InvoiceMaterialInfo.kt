/*
 * Models an invoice's material charges as plain immutable data with no logic: a list of line items
 * plus invoice-level total, optional tax and GL code.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceChargeUnitType

/**
 * The tax fields and glCode are nullable and may be absent, while totalAmount is always present.
 */
data class InvoiceMaterialInfo (
    val materials : List<InvoiceMaterial>,
    val totalAmount : Float,
    val taxPercent : Float?,
    val taxAmount : Float?,
    val glCode : String?

) {
    /**
     * Each line item pairs billed values with agreed ones and flags discrepancies with Booleans;
     * the mismatch and price reason strings are non-null regardless of those flags.
     */
    data class InvoiceMaterial(
        val id  : Int,
        val glCode : String?,
        val description : String,
        val partNum : String,
        val unitType: InvoiceChargeUnitType,
        val unitPrice : Float,
        val quantity : Float,
        val markUpPercent : Float?,
        val agreedMarkUpPercent : Float?,
        val markUpDiscrepancyReason : String?,
        val partName: String?,
        val isMarkUpDiscrepancy: Boolean,
        val agreedPartPrice: Float?,
        val isPartPriceDiscrepancy: Boolean,
        val amount: Float,
        val isMismatched: Boolean,
        val reasonForMismatch: String,
        val partPriceDiscrepancyReason: String,
        val priceDiscrepancyReason: String
    )
}
