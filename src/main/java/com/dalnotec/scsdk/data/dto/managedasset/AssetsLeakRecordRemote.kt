/*
 * Gson maps a JSON body holding an assets count and leak record list here.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class AssetsLeakRecordRemote (
    @SerializedName("AssetsCount")
    val count: Int,
    @SerializedName("AssetLeakRecords")
    val assets: List<AssetLeakRecordRemote>
)
