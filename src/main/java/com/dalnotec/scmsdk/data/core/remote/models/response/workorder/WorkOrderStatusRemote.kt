/*
 * Decodes a work-order status from JSON; its Id is a string, unlike the integer Id of the extended
 * statuses it nests.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name, Extended and ExtendedStatuses fall back to empty when absent, but Id and Constraints have
 * no default, so decoding fails without them.
 */
@Serializable
internal data class WorkOrderStatusRemote(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val name: String = "",
    @SerialName("Extended")
    val extended: List<String> = listOf(),
    @SerialName("ExtendedStatuses")
    val extendedStatuses: List<WorkOrderStatusExtendedRemote> = listOf(),
    @SerialName("Constraints")
    val constraints: List<WorkOrderStatusConstraintsRemote>,
)
