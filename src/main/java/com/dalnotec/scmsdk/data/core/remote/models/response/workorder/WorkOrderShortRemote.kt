/*
 * Maps a short work-order record from JSON via kotlinx.serialization, binding capitalized wire
 * keys to Kotlin properties.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field defaults to null, so payloads lacking those keys still
 * decode.
 */
@Serializable
data class WorkOrderShortRemote(
    @SerialName("Id") val id: Int,
    @SerialName("Number") val number: String? = null,
    @SerialName("ScheduledDate_DTO") val scheduledDate: String? = null,
    @SerialName("Priority") val priority: String? = null,
    @SerialName("Trade") val trade: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("Category") val category: String? = null,
    @SerialName("ProblemCode") val problemCode: String? = null,
    @SerialName("TradeId") val tradeId: Int? = null
) {
    /**
     * An empty companion lets companion extension functions be attached to this type.
     */
    companion object
}
