/*
 * Models one approval code group of a remote invoice, pairing an approval code with an amount.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ApprovalCode key fills glCode, and missing keys stay null.
 */
@Serializable
data class InvoiceApprovalCodeGroupRemote (
    @SerialName("ApprovalCode" ) val glCode : String? = null,
    @SerialName("Amount"       ) val amount : Float? = null,
)
