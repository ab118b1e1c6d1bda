/*
 * Models an invoice's freight section decoded from JSON via kotlinx.serialization.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any of the three JSON keys may be absent from the payload.
 */
@Serializable
data class InvoiceFreightsRemote(
    @SerialName("Items") val freights: List<InvoiceApprovalCodeGroupRemote>? = null,
    @SerialName("SubTotal") val subtotal: Float? = null,
    @SerialName("ApprovalCodeGroup") val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null
)
