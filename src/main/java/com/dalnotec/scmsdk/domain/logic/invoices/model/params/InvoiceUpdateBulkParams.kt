/*
 * Bulk update input that applies one glCode, comment and category to several invoice ids.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.model.params

data class InvoiceUpdateBulkParams(
    val invoiceIds: List<Int>,
    val glCode: String,
    val comment: String,
    val category: String
)
