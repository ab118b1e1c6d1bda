package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A dashboard (setup) the user can work with.
 */
class DashboardDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
