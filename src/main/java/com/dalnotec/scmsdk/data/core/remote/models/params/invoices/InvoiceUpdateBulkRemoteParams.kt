/*
 * Request body for a bulk invoice update, sending one approval code, comment and category together
 * with the list of invoice IDs under PascalCase JSON keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceUpdateBulkRemoteParams(
    @SerialName("InvoiceIds")
    val invoiceIds: List<Int>,
    // Sent to the server as the approval code
    @SerialName("ApprovalCode")
    val glCode: String,
    @SerialName("Comment")
    val comment: String,
    @SerialName("Category")
    val category: String
)
