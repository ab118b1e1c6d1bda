/*
 * Decodes an invoice user from JSON into an id and a name, both strings.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys leave a field null instead of failing decoding.
 */
@Serializable
internal data class InvoiceUserRemote(
    @SerialName("UserId")
    val userId: String? = null,
    @SerialName("Name")
    val name: String? = null,
)
