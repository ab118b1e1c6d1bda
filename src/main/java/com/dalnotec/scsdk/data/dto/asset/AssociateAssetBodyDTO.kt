/*
 * Gson body that pairs an asset id with a code, under the keys AssetId and Code.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

data class AssociateAssetBodyDTO(
    @SerializedName("AssetId")
    var assetId: Int,

    @SerializedName("Code")
    var code: String
)
