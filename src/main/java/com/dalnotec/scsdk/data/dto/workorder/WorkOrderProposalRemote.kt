/*
 * Gson maps a JSON object with Id, Number, Status and Priority keys onto this data class. Status
 * and priority reuse DTOs from other packages, and every field may be null.
 */
package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.priority.PriorityResponseDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO

data class WorkOrderProposalRemote(
    @SerializedName("Id") val id: Int? = 0,
    @SerializedName("Number") val number: String? = null,
    @SerializedName("Status") val status: WoStatusDTO? = null,
    @SerializedName("Priority") val priority: PriorityResponseDTO? = null
)
