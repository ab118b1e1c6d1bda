/*
 * Asset section of a response, with the entry mode, a required flag and the asset list. The class
 * is open, so other DTOs can extend it.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

open class AssetsInfoDTO {
    @SerializedName("AssetEntry")
    var assetEntry: String? = null

    @SerializedName("AssetRequired")
    var assetRequired: Boolean? = null

    @SerializedName("Assets")
    var assetList: List<AssetDTO>? = null

    companion object {
        const val OPTIONAL = "OPTIONAL"
        const val REQUIRED = "REQUIRED"
    }
}
