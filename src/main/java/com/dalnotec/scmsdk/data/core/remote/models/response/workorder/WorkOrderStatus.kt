package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The work order statuses, wrapped in one object.
 */
@Serializable
internal data class WorkOrderStatus(
    @SerialName("Statuses")
    val workOrderStatusRemote: List<WorkOrderStatusRemote> = emptyList()
)
