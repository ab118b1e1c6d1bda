/*
 * Models one extra GL code entry of a remote invoice, decoded from the SetupId, Header and Value
 * keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode without failing.
 */
@Serializable
data class InvoiceAdditionalGlCodeRemote (
    @SerialName("SetupId"           ) val id    : Int?    = null,
    @SerialName("Header"            ) val name  : String? = null,
    @SerialName("Value"             ) val value : String? = null,
)
