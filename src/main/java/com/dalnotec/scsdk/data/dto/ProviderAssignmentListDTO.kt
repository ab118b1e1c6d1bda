/*
 * Wraps provider assignments, each with a name and id, under the lowercase value key.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

class ProviderAssignmentListDTO {

    @SerializedName("value")
    var data: List<ProviderAssignmentDTO>

    init {
        // A new instance starts with an empty list.
        data = ArrayList()
    }

    inner class ProviderAssignmentDTO {

        @SerializedName("Name")
        var name: String? = null
        @SerializedName("Id")
        var id: Int? = 0

    }

}
