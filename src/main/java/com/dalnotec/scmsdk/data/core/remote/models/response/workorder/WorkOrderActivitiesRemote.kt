/*
 * Decodes a JSON object whose Items array holds work order activity entries.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing Items key yields a null list, not an empty one.
 */
@Serializable
data class WorkOrderActivitiesRemote(
    @SerialName("Items")
    val items: List<WorkOrderActivityRemote>? = null
)
