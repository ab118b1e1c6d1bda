/*
 * Gson fills this from JSON holding an assets count and a list of AssetRemote entries.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.managedasset.asset.AssetRemote

data class AssetsNetworkRemote(
    @SerializedName("AssetsCount")
    val count: Int,
    @SerializedName("Assets")
    val assets: List<AssetRemote>
)
