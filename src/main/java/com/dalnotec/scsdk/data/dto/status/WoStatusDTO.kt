/*
 * Gson model of a work order status, split into primary and extended values.
 */
package com.dalnotec.scsdk.data.dto.status

import com.google.gson.annotations.SerializedName

class WoStatusDTO {

    @SerializedName("Extended")
    var extended: String? = null

    @SerializedName("Primary")
    var primary: String? = null
}
