/*
 * Groups freight entries with a subtotal, plus tax and GL code fields that may be null.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

internal data class InvoiceFreightData(
    val freights: List<FreightData>,
    val subtotal: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val glCode: String?,
) {
    /**
     * Unlike the outer glCode, each entry's GL code is non-null.
     */
    data class FreightData(
        val glCode: String,
        val amount: Float,
    )
}
