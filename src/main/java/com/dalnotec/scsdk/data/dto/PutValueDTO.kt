package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the PUT calls that change one value of a work order.
 */
class PutValueDTO(
    @SerializedName("Value")
    val value: String?
)
