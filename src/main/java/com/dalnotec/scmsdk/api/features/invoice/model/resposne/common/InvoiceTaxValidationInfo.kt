/*
 * Immutable response model for an invoice's tax check: sales/use tax lines, each split into
 * jurisdiction taxes, plus sales and use tax totals and a mismatch flag with reason.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceTaxValidationInfo(
    val salesUseTaxes: List<SalesUseTax>,
    val isMismatched: Boolean,
    val mismatchReason: String,
    val totalSalesTax: Float,
    val totalUseTax: Float,
) {
    data class SalesUseTax(
        val id: Int,
        val description: String,
        val taxableAmount: Float,
        val totalAmount: Float,
        val taxCode: String,
        val jurisTaxes: List<JurisTax>,
    ) {
        /**
         * One jurisdiction's rate and amount within its parent tax line.
         */
        data class JurisTax(
            val name: String,
            val type: String,
            val rate: Float,
            val amount: Float,
        )
    }
}
