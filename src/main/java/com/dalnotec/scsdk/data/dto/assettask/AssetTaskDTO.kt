/*
 * Holds one asset task record that Gson fills from the annotated JSON keys. Only the start and end
 * times are nullable, so a missing or null time reads as null rather than failing.
 */
package com.dalnotec.scsdk.data.dto.assettask

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AssetTaskDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("AssetTaskId")
    val assetTaskId: Int,
    @SerializedName("AssetId")
    val assetId: Int,
    @SerializedName("WorkOrderId")
    val workorderId: Int,
    @SerializedName("Attempt")
    val attempt: Int,
    @SerializedName("StartTime")
    val startTime: Date?,
    @SerializedName("EndTime")
    val endTime: Date?,
    @SerializedName("UserId")
    val userId: Int
)
