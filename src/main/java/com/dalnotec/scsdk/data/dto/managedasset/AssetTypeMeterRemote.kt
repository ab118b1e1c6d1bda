/*
 * Holds one meter definition of an asset type, parsed from JSON by Gson using the PascalCase keys
 * in its SerializedName annotations.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

/**
 * Only maxValue and notes are declared nullable, but Gson sets fields by reflection, so a missing
 * Name key can still leave name null.
 */
data class AssetTypeMeterRemote(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("MaxValue") val maxValue: Double?,
    @SerializedName("Notes") val notes: String?,
    @SerializedName("Inactive") val inactive: Boolean,
    @SerializedName("EditOnWO") val editOnWO: Boolean,
    @SerializedName("AssetTypeId") val assetTypeId: Int,
    @SerializedName("UnitOfMeasure") val unitOfMeasure: Int,
    @SerializedName("UnitOfMeasureName") val unitOfMeasureName: String
)
