/*
 * Holds one invoice rejection reason, with its retired flag and numeric type.
 */
package com.dalnotec.scmsdk.data.model.invoices

data class InvoiceRejectionReasonData(
    val id: Int,
    val subscriberId: Int,
    val description: String,
    val retired: Boolean,
    val reasonType: Int
)
