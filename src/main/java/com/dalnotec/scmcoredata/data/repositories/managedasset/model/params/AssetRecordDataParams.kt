/*
 * Immutable parameters for one asset record: assetId and trackingNumberWo are required, while
 * scan, tag-status, work-order and validation details are all nullable.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.params

data class AssetRecordDataParams(
    val assetId: Int,
    val trackingNumberWo: Int,
    val manuallyEntered: Boolean?,
    val unableToScanReasonId: Int?,
    val tagNotScannedReason: String?,
    val assetTagStatus: AssetTagStatusData?,
    val workOrder: String?,
    val validationRequired: Boolean?,
    val assetValidated: Boolean?,
    val unableToValidateReasonId: Int?,
    val otherReason: String?
)
