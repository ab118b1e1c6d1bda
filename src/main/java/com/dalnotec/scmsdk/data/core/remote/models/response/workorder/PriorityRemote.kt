/*
 * Holds one work-order priority as a kotlinx.serialization model, mapping PascalCase serialized
 * keys onto Kotlin properties.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Id is required when decoding; every other field defaults to null, so a payload that omits
 * one still decodes, indistinguishable from an explicit null.
 */
@Serializable
data class PriorityRemote(
    @SerialName("Eta")
    val eta: String? = null,
    @SerialName("Id")
    val id: Int,
    @SerialName("LocationId")
    val locationId: Int? = null,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("SkipNights")
    val skipNights: Boolean? = null,
    @SerialName("SkipWeekends")
    val skipWeekends: Boolean? = null,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null,
    @SerialName("TradeId")
    val tradeId: Int? = null,
    @SerialName("TradeName")
    val tradeName: String? = null,
    @SerialName("IsSelectable")
    val isSelectable: Boolean? = null
)
