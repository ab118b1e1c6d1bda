package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

/**
 * One page of found assets and the total count.
 */
class AssetsDTO : AssetsODataDTO() {
    @SerializedName("count")
    var count: Int = 0
}
