package com.dalnotec.scmsdk.data.model.invoices.common

/**
 * One additional GL code of an invoice: the header it stands under, its value and the setup id.
 */
data class InvoiceAdditionalGlCodeData(
    val type: String,
    val value: String,
    val index: Int
)
