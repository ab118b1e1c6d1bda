package com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The trades of the subsidiaries, keyed by trade id.
 */
@Serializable
data class TradesRemote(
    @SerialName("Trades")
    val trades: Map<Int, String> = emptyMap()
)
