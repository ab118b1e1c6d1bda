/*
 * Carries the values for one asset record; only the asset id and work-order tracking number are
 * required, and every other field defaults to null.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.params

/**
 * Because this is a data class, instances with equal fields compare equal, and copy can change
 * single fields.
 */
data class AssetRecordParams(

        val assetId: Int,
        val trackingNumberWo: Int,
        val manuallyEntered: Boolean? = null,
        val unableToScanReasonId: Int? = null,
        val tagNotScannedReason: String? = null,
        val assetTagStatus: AssetTagStatus? = null,
        val workOrder: String? = null,
        val validationRequired: Boolean? = null,
        val assetValidated: Boolean? = null,
        val unableToValidateReasonId: Int? = null,
        val otherReason: String? = null
)
