/*
 * Gson request body that carries one asset id under the JSON key AssetId.
 */
package com.dalnotec.scsdk.data.dto.managedasset.params

import com.google.gson.annotations.SerializedName

data class AssetAttachRemoteParams(
    @SerializedName("AssetId")
    var assetId: Int
)
