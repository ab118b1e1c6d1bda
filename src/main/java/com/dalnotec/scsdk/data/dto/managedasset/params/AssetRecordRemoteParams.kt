/*
 * Request body that records an asset against a tracking number, and can also say whether the tag
 * was scanned or validated and why not.
 */
package com.dalnotec.scsdk.data.dto.managedasset.params

import com.google.gson.annotations.SerializedName

/**
 * Only the asset id and tracking number are required. Note that the key is AssetID here, not
 * AssetId as in the attach params. Under Gson's default settings, optional fields left null are
 * not written to the JSON.
 */
data class AssetRecordRemoteParams(
    @SerializedName("AssetID")
    val assetId: Int,
    @SerializedName("TrackingNumber")
    val trackingNumberWo: Int,
    @SerializedName("ManuallyEntered")
    val manuallyEntered: Boolean? = null,
    @SerializedName("UnableToScanReasonId")
    val unableToScanReasonId: Int? = null,
    @SerializedName("AssetTagNotScannedReason")
    val tagNotScannedReason: String? = null,
    @SerializedName("AssetTagStatus")
    val assetTagStatus: AssetTagStatusRemote? = null,
    @SerializedName("WorkOrderID")
    val workOrder: String? = null,
    @SerializedName("ValidationRequired")
    val validationRequired: Boolean? = null,
    @SerializedName("AssetValidated")
    val assetValidated: Boolean? = null,
    @SerializedName("UnableToValidateReasonId")
    val unableToValidateReasonId: Int? = null,
    @SerializedName("OtherReason")
    val otherReason: String? = null
)
