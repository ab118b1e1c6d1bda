/*
 * Holds an invoice's extra charge lines, their subtotal and optional tax figures as immutable data
 * classes with no logic.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceOthersData(
    val others: List<OtherData>,
    val subtotal: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val glCode: String?
) {
    /**
     * The mismatch reason is non-null, so even a matched line must be given a string.
     */
    data class OtherData(
        val id: Int,
        val invoiceId: Int,
        val description: String,
        val type: String,
        val amount: Float,
        val glCode: String?,
        val isMismatched: Boolean,
        val reasonForMismatch: String
    )
}
