package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A reason that may be given when a work order is reassigned.
 */
class ReassignReasonDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
