/*
 * Describes a work order's validation result as immutable data classes, with one nested status
 * entry for each asset.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class ValidationStatus(
        val assetsValidationStatuses: List<AssetsValidationStatus>,
        val commonWoValidationStatus: String,
        val userRuleValidationType: Int,
        val workOrderId: Int
) {

    /**
     * The reason field is non-nullable, so every asset entry must carry a reason object.
     */
    data class AssetsValidationStatus(
            val assetId: Int,
            val trackingNumber: Int,
            val unableToValidateReason: UnableToValidateReason,
            val validationStatus: Int
    )

    data class UnableToValidateReason(
            val validationStatusId: Int,
            val validationStatusReason: String
    )
}
