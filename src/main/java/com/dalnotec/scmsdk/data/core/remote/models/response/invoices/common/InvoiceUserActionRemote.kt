/*
 * Decodes one invoice action from JSON, pairing the acting user with when it happened.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent.
 */
@Serializable
internal data class InvoiceUserActionRemote(
    @SerialName("User")
    val user: InvoiceUserRemote? = null,
    @SerialName("ActionDateTimeDto")
    val actionDate: String? = null
)
