/*
 * Gson body that pairs a location id with a code, under the keys LocationId and Code.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

data class SearchAssetsBodyDTO(
    @SerializedName("LocationId")
    var locationId: Int,

    @SerializedName("Code")
    var code: String
)
