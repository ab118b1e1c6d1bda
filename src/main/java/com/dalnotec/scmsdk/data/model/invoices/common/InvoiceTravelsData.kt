/*
 * Holds an invoice's travel section: travel line items with a subtotal, optional tax figures and
 * an optional glCode.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceTravelsData(
    val travels: List<TravelsData>,
    val subtotal: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val glCode: String?
) {
    /**
     * Only id, isMismatched and reasonForMismatch are required; the other item fields may be null.
     */
    data class TravelsData(
        val id: Int,
        val description: String?,
        val unitType: Int?,
        val unitPrice: Float?,
        val quantity: Float?,
        val amount: Float?,
        val isOffShore: Boolean?,
        val glCode: String?,
        val isMismatched: Boolean,
        val reasonForMismatch: String
    )
}
