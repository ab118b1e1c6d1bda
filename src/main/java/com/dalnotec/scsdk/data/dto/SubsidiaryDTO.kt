package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A subsidiary the universal user can switch to.
 */
class SubsidiaryDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Description")
    var description: String? = null
}
