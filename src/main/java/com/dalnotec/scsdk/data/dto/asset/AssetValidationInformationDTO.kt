/*
 * Gson-mapped validation state of one asset on a work order. It records the tag scan status,
 * whether the tag was entered manually or why it was not scanned, and whether validation is
 * required and was achieved.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.assettagvalidationstatus.AssetTagValidationStatusDto

/**
 * Only workOrderID, assetTagNotScannedReason and otherReason are declared nullable.
 * unableToValidateReasonId is a plain Int.
 */
class AssetValidationInformationDTO(
    @SerializedName("AssetID") val assetID: Int,
    @SerializedName("TrackingNumber") val trackingNumber: Int,
    @SerializedName("WorkOrderID") val workOrderID: String?,
    @SerializedName("AssetTagStatus") val assetTagStatus: AssetTagValidationStatusDto,
    @SerializedName("ManuallyEntered") val manuallyEntered: Boolean,
    @SerializedName("AssetTagNotScannedReason") val assetTagNotScannedReason: String?,
    @SerializedName("ValidationRequired") val validationRequired: Boolean,
    @SerializedName("AssetValidated") val assetValidated: Boolean,
    @SerializedName("UnableToValidateReasonId") val unableToValidateReasonId: Int,
    @SerializedName("OtherReason") val otherReason: String?,
)
