/*
 * Pairs an asset id with its tracking number under the keys AssetID and TrackingNumber.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

data class AssetIdDTO(
    @SerializedName("AssetID")
    val assetsId: Int,

    @SerializedName("TrackingNumber")
    val trackingNumber: Int
)
