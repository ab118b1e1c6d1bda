/*
 * Invoice provider decoded from a remote response; Id is required and a missing ShortName decodes
 * to null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InvoiceProviderRemote(
    @SerialName("Id") val id: Int,
    @SerialName("ShortName") val shortName: String? = null
)
