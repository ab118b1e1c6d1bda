/*
 * Maps a rejection-reason JSON object, whose keys are capitalized as in each SerialName, to Kotlin
 * properties using kotlinx.serialization.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Description and ReasonType default to null when absent, while Id, SubscriberId and Retired have
 * no defaults, so decoding fails if they are missing.
 */
@Serializable
data class InvoiceRejectionReasonRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("SubscriberId")
    val subscriberId: Int,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Retired")
    val retired: Boolean,
    @SerialName("ReasonType")
    val reasonType: Int? = null
)
