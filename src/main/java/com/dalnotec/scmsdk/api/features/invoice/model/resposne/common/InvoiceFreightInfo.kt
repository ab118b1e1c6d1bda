/*
 * Holds an invoice's freight charges as a list of GL-code amounts, with a total and optional tax.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceFreightInfo(
    val freights: List<InvoiceFreight>,
    val totalAmount: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val glCode: String?
) {
    data class InvoiceFreight(
        val glCode: String,
        val amount: Float
    )
}
