/*
 * Holds one invoice attachment's name, URI and date as plain strings.
 */
package com.dalnotec.scmsdk.data.model.invoices

data class InvoiceAttachmentData(
    val name: String,
    val uri: String,
    val date: String
)
