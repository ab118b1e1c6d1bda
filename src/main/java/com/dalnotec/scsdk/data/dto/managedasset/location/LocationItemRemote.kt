package com.dalnotec.scsdk.data.dto.managedasset.location

import com.google.gson.annotations.SerializedName

/**
 * A location found by the location filter.
 */
class LocationItemRemote(
    @SerializedName("Id")
    val id: Int? = null,

    @SerializedName("Name")
    val name: String? = null
)
