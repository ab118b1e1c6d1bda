/*
 * Pairs one RecId with a JSON array of asset ids under "AssetIds".
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class RemoveAssetsRemoteParams (
    @SerializedName("RecId") val recId: Int,
    @SerializedName("AssetIds") val assets: List<Int>
)
