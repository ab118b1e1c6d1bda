/*
 * Holds one invoice attachment's name, uri and date, all kept as plain strings.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

data class InvoiceAttachment(
    val name: String,
    val uri: String,
    val date: String
)
