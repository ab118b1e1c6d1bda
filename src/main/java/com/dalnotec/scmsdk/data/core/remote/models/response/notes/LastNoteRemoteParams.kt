package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the last note of each of several work orders.
 */
@Serializable
data class LastNoteRemoteParams(
    @SerialName("WorkOrderIds")
    val workOrderIds: List<Int>
)
