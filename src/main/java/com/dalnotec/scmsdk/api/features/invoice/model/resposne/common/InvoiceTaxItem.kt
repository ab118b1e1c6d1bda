/*
 * Describes one tax line: an amount, optionally tied to a GL code.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceTaxItem(
    val glCode: String?,
    val amount: Float
)
