/*
 * Pairs a task id with an asset id that Gson serializes under the annotated keys.
 */
package com.dalnotec.scsdk.data.dto.assettask

import com.google.gson.annotations.SerializedName

class CreateAssetTaskDTO(
    @SerializedName("AssetTaskId")
    val assetTaskId: Int,
    @SerializedName("AssetId")
    val assetId: Int
)
