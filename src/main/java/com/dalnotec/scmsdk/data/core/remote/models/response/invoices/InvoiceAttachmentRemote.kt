/*
 * Holds one invoice attachment decoded from capitalized JSON keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without Name or Uri; a missing Date leaves date null.
 */
@Serializable
data class InvoiceAttachmentRemote(
    @SerialName("Name")
    val name: String,
    @SerialName("Uri")
    val uri: String,
    @SerialName("Date")
    val date: String? = null,
)
