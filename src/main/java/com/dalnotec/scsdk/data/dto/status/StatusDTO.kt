package com.dalnotec.scsdk.data.dto.status

import com.google.gson.annotations.SerializedName

/**
 * A primary work order status with its extended statuses and their constraints.
 */
class StatusDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Primary")
    var name: String? = null

    @SerializedName("Extended")
    var extendedList: List<String>? = null

    @SerializedName("Constraints")
    var constraints: List<ConstraintDTO>? = null
}
