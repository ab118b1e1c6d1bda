/*
 * Maps a JSON response whose id arrives under either "id" or "Id".
 */
package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName

data class WorkOrderCreateResponseDTO(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: Int,
)
