/*
 * Decodes one extended work-order status from the JSON keys Id and Name into an integer id and a
 * name.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WorkOrderStatusExtendedRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String
)
