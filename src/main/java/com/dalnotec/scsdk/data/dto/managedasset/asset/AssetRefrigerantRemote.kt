/*
 * Gson maps one refrigerant record of an asset into nullable properties, so any key missing from
 * the JSON leaves its property null.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Properties bind by SerializedName: RackTypeId fills rackType and RefrigerantPartNumber fills
 * refrigerantPartGroup. The two charge floats are stored as sent, with no conversion between them.
 */
data class AssetRefrigerantRemote(
    @SerializedName("UserId")
    val userId: Int?,
    @SerializedName("AssetId")
    val assetId: Int?,
    @SerializedName("AssetTypeId")
    val assetTypeId: Int?,
    @SerializedName("ChargeProviderName")
    val chargeProviderName: String?,
    @SerializedName("CurrentCharge")
    val currentCharge: Float?,
    @SerializedName("CurrentChargeOunces")
    val currentChargeOunces: Float?,
    @SerializedName("EffectiveChargeDate")
    val effectiveChargeDate: Date?,
    @SerializedName("HasLeakDetector")
    val hasLeakDetector: Boolean?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("OperationalStatus")
    val operationalStatus: Int?,
    @SerializedName("PartNumberId")
    val partNumberId: Int?,
    @SerializedName("RackId")
    val rackId: String?,
    @SerializedName("RackTypeId")
    val rackType: Int?,
    @SerializedName("RackTypeName")
    val rackTypeName: String?,
    @SerializedName("RefrigerantPartNumber")
    val refrigerantPartGroup: String?,
    @SerializedName("RefrigerantUsageType")
    val refrigerantUsageType: Int?,
    @SerializedName("TagId")
    val tagId: String?
)
