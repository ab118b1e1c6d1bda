/*
 * Request body for one additional invoice GL code entry, serialized under the JSON keys SetupId,
 * Header and Value.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceAdditionalGlCodeRemoteParams(
    @SerialName("SetupId")
    val id: Int,
    @SerialName("Header")
    val name: String,
    @SerialName("Value")
    val value: String
)
