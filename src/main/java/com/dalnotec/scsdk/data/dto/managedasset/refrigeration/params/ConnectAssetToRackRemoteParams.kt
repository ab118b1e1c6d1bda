/*
 * Holds the asset, location and rack ids, which Gson writes under the JSON keys "AssetId",
 * "LocationId" and "RackId".
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params

import com.google.gson.annotations.SerializedName

data class ConnectAssetToRackRemoteParams (
    @SerializedName("AssetId") val assetId: Int,
    @SerializedName("LocationId") val locationId: Int,
    @SerializedName("RackId") val rackId: Int
)
