/*
 * Immutable validation result for one work order: an overall status string plus per-asset entries,
 * each nesting a reason record.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class ValidationStatusData(
        val assetsValidationStatuses: List<AssetsValidationStatusData>,
        val commonWoValidationStatus: String,
        val userRuleValidationType: Int,
        val workOrderId: Int
) {
    /**
     * The reason field is non-nullable, so each entry needs one.
     */
    data class AssetsValidationStatusData(
            val assetId: Int,
            val trackingNumber: Int,
            val unableToValidateReason: UnableToValidateReasonData,
            val validationStatus: Int
    )

    data class UnableToValidateReasonData(
            val validationStatusId: Int,
            val validationStatusReason: String
    )
}
