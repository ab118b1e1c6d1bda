/*
 * Holds the kotlinx.serialization model for a work order's validation result, with an overall
 * status plus a status and optional failure reason for each asset.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nothing has a default value, so decoding uses only what the payload holds, and it cannot give a
 * null workOrderId.
 */
@Serializable
internal data class ValidationStatusRemote(
    @SerialName("AssetsValidationStatuses")
    val assetsValidationStatuses: List<AssetsValidationStatusRemote>?,
    @SerialName("CommonWOValidationStatus")
    val commonWoValidationStatus: String?,
    @SerialName("UserRuleValidationType")
    val userRuleValidationType: Int?,
    @SerialName("WorkOrderId")
    val workOrderId: Int
) {

    /**
     * Each entry ties one required asset id to its numeric status and optional reason.
     */
    @Serializable
    data class AssetsValidationStatusRemote(
        @SerialName("AssetID")
        val assetId: Int,
        @SerialName("TrackingNumber")
        val trackingNumber: Int?,
        @SerialName("UnableToValidateReason")
        val unableToValidateReason: UnableToValidateReasonRemote?,
        @SerialName("ValidationStatus")
        val validationStatus: Int?
    )

    /**
     * The payload's Id and Reason keys map to the validationStatus-prefixed properties, so Kotlin
     * names differ from the wire names.
     */
    @Serializable
    data class UnableToValidateReasonRemote(
        @SerialName("Id")
        val validationStatusId: Int?,
        @SerialName("Reason")
        val validationStatusReason: String?
    )
}
