/*
 * Holds an asset list that Gson reads from either the "value" key or the "Assets" key.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

open class AssetsODataDTO {
    @SerializedName(value = "value", alternate = ["Assets"])
    var assetList: List<AssetDTO>? = null
}
