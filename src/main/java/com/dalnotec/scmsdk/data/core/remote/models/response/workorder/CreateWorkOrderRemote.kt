package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to a work order creation: the new id and an optional warning.
 */
@Serializable
data class CreateWorkOrderRemote(
    @SerialName("id")
    val id: Int,
    @SerialName("warning")
    val warning: String? = null
)
