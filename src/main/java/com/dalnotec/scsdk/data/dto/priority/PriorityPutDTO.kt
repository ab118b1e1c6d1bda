package com.dalnotec.scsdk.data.dto.priority

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that changes a work order priority.
 */
class PriorityPutDTO(
    @SerializedName("Name")
    val name: String
)
