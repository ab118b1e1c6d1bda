/*
 * Response model pairing a trade's numeric id with its name.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceTrade(
    val id: Int,
    val name: String,
)
