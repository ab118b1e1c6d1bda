/*
 * Holds an invoice's extra charges as immutable values: individual charge lines plus an overall
 * amount, with optional tax figures and GL code.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceOtherInfo(
    val others: List<InvoiceOther>,
    val totalAmount: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val glCode: String?
) {
    /**
     * Describes one charge line. Its reasonForMismatch is non-nullable even when isMismatched is
     * false.
     */
    data class InvoiceOther(
        val id: Int,
        val glCode: String?,
        val invoiceId: Int,
        val description: String,
        val type: String,
        val amount: Float,
        val isMismatched: Boolean,
        val reasonForMismatch: String
    )
}
