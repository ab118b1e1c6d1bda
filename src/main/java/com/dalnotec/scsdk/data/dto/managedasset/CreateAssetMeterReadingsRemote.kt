/*
 * Carries one asset meter reading for Gson: the asset and meter ids, a value, notes, a tracking
 * number and a date.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field defaults to null, and Gson leaves null fields out when writing unless it is
 * configured otherwise.
 */
data class CreateAssetMeterReadingsRemote(
    @SerializedName("AssetId")
    val assetId: Int? = null,
    @SerializedName("AssetMeterId")
    val assetMeterId: Int? = null,
    @SerializedName("AssetTypeMeterId")
    val assetTypeMeterId: Int? = null,
    @SerializedName("Value")
    val value: Float? = null,
    @SerializedName("Notes")
    val notes: String? = null,
    @SerializedName("TrackingNumber")
    val trackingNumber: Int? = null,
    @SerializedName("UpdatedDate")
    val updateDate: Date? = null
)
