package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the validation statuses of several work orders.
 */
@Serializable
data class ValidationStatusesRemoteParams(
    @SerialName("WorkOrderIds")
    val workOrderIds: List<Int>
)
