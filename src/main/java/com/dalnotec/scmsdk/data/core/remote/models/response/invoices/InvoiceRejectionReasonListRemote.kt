package com.dalnotec.scmsdk.data.core.remote.models.response.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The rejection reasons of a subscriber, wrapped in one object.
 */
@Serializable
data class InvoiceRejectionReasonListRemote(
    @SerialName("InvoiceRejectionReasons")
    val reasonList: List<InvoiceRejectionReasonRemote> = emptyList(),
)
