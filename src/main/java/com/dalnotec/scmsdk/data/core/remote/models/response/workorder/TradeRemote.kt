package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One trade; Id is required, name and subscriber may be absent.
 */
@Serializable
data class TradeRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null
)
