/*
 * Holds an invoice location's id, store id, short name and city, all non-null.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceLocationData(
    val id: Int,
    val storeId: String,
    val shortName: String,
    val city: String
)
