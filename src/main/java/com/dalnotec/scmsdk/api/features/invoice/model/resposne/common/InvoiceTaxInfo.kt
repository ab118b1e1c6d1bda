/*
 * Groups tax lines under an optional name with an overall amount.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceTaxInfo(
    val totalAmount: Float,
    val name: String?,
    val taxItems: List<InvoiceTaxItem>
)
