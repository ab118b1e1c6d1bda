package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of work orders; a response without Items decodes to null, not an empty list.
 */
@Serializable
data class WorkOrdersRemote(
    @SerialName("Items")
    val items: List<WorkOrderRemote>? = null
)
