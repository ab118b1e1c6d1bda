/*
 * Gson-mapped payload with the validation results for one work order: a status and rule type for
 * the whole order, plus a list of per-asset entries keyed by asset id.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

data class WorkOrderAssetsValidationStatusRemote(
    @SerializedName("AssetsValidationStatuses")
    val assetsValidationStatuses: List<AssetsValidationStatus>?,
    @SerializedName("CommonWOValidationStatus")
    val commonWoValidationStatus: String?,
    @SerializedName("UserRuleValidationType")
    val userRuleValidationType: Int?,
    @SerializedName("WorkOrderId")
    val workOrderId: Int
) {
    /**
     * One asset's result. The tracking number, reason and status are nullable, so keys missing
     * from the JSON stay null.
     */
    data class AssetsValidationStatus(
        @SerializedName("AssetID")
        val assetId: Int,
        @SerializedName("TrackingNumber")
        val trackingNumber: Int?,
        @SerializedName("UnableToValidateReason")
        val unableToValidateReason: UnableToValidateReasonRemote?,
        @SerializedName("ValidationStatus")
        val validationStatus: Int?
    )
}
