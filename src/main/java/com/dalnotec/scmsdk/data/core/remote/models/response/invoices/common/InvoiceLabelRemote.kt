/*
 * Models an invoice label decoded from JSON by kotlinx.serialization.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * LabelId has no default, so decoding needs it; only LabelText may be absent.
 */
@Serializable
data class InvoiceLabelRemote(
    @SerialName("LabelId") val id: Int,
    @SerialName("LabelText") val name: String? = null
)
