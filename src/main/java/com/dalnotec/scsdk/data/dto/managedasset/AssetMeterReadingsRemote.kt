/*
 * Carries one meter reading as Gson parses it from JSON, holding the ids and display names of the
 * meter, its asset type meter and unit of measure beside the value.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only trackingNumber and notes are declared nullable, so the other fields are typed as present in
 * every reading.
 */
data class AssetMeterReadingsRemote(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("AssetMeterId")
    val assetMeterId: Int,
    @SerializedName("AssetTypeMeterId")
    val assetTypeMeterId: Int,
    @SerializedName("AssetTypeMeterName")
    val assetTypeMeterName: String,
    @SerializedName("UnitOfMeasureId")
    val unitOfMeasureId: Int,
    @SerializedName("UnitOfMeasureName")
    val unitOfMeasureName: String,
    @SerializedName("Value")
    val value: Float,
    @SerializedName("TrackingNumber")
    val trackingNumber: Int?,
    @SerializedName("Notes")
    val notes: String?,
    @SerializedName("UpdatedBy")
    val updatedBy: Int,
    @SerializedName("UpdatedByUserName")
    val updatedByUserName: String,
    @SerializedName("UpdatedDate")
    val updatedDate: Date
)
