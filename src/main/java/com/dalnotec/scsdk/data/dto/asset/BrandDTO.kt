/*
 * Gson model of a brand's id and name, both null when absent from the JSON.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

/**
 * An asset brand.
 */
class BrandDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
