/*
 * Holds an invoice's list of material entries with its subtotal, optional tax percent and amount,
 * and an optional GL code, all as read-only properties with no logic; being data classes, both
 * types get value-based equality and copy().
 */
package com.dalnotec.scmsdk.data.model.invoices.common

/**
 * Subtotal and taxAmount are stored as given, and nothing here derives them from materials.
 */
data class InvoiceMaterialsData(
        val materials: List<MaterialData>,
        val subtotal: Float,
        val taxPercent: Float?,
        val taxAmount: Float?,
        val glCode: String?
) {
    /**
     * Of the reason strings, only markUpDiscrepancyReason is nullable.
     */
    data class MaterialData(
            val id: Int,
            val description: String,
            val partNum: String,
            val unitType: Int?,
            val unitPrice: Float,
            val quantity: Float,
            val markUpPercent: Float,
            val agreedMarkUpPercent: Float,
            val markUpDiscrepancyReason: String?,
            val partName: String?,
            val isMarkUpDiscrepancy: Boolean,
            val agreedPartPrice: Float,
            val isPartPriceDiscrepancy: Boolean,
            val amount: Float,
            val glCode: String?,
            val isMismatched: Boolean,
            val reasonForMismatch: String,
            val partPriceDiscrepancyReason: String,
            val priceDiscrepancyReason: String
    )
}
