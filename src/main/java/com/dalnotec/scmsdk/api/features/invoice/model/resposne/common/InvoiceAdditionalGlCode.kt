/*
 * Invoice response entry for an additional GL code, holding its id, name and value.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceAdditionalGlCode(
    val id: Int,
    val name: String,
    val value: String
)
