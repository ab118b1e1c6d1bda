/*
 * Holds one leak record as JSON, with Gson mapping each capitalized key to a property; some keys
 * are renamed, so "RecId" fills workOrderId and "LeakRate" fills rate.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id is non-null. Both verification method ids read either key spelling, with or without the
 * Id suffix, but are written without it.
 */
data class LeakRecordRemote (
    @SerializedName("Id") val id: Int,
    @SerializedName("LeakStatus") val leakStatusId: Int?,
    @SerializedName("AssetId") val assetId: Int?,
    @SerializedName("RecId") val workOrderId: Int?,
    @SerializedName("LeakRate") val rate: Float?,
    @SerializedName("TriggerDate") val triggerDate: Date?,
    @SerializedName("TriggerQty") val triggerQuantity: Float?,
    @SerializedName("Charge") val charge: Float?,
    @SerializedName("LeakLocationId") val leakLocationId: Int?,
    @SerializedName("ActionCodeId") val actionCodeId: Int?,
    @SerializedName("FaultCodeId") val faultCodeId: Int?,
    @SerializedName("RepairDate") val repairDate: Date?,
    @SerializedName("InitialVerificationDate") val initialDate: Date?,
    @SerializedName(value = "InitialVerificationMethod", alternate = ["InitialVerificationMethodId"])
    val initialMethodId: Int?,
    @SerializedName("FollowUpDate") val followUpDate: Date?,
    @SerializedName(value = "FollowUpMethod", alternate = ["FollowUpMethodId"])
    val followUpMethodId: Int?
)
