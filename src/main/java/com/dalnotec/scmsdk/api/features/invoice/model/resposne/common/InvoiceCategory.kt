/*
 * Holds an invoice category as an integer id paired with a name.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceCategory(
    val id: Int,
    val name: String
)
