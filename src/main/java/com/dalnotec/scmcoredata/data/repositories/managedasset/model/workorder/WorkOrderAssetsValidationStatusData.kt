/*
 * Holds one work order's overall validation status string, a user rule type, and per-asset
 * statuses in a list.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder

data class WorkOrderAssetsValidationStatusData(

        val assetsValidationStatuses: List<AssetsValidationStatusData>,
        val commonWoValidationStatus: String,
        val userRuleValidationType: Int,
        val workOrderId: Int

) {
    /**
     * Per-asset entry; its validation status is kept as a raw Int.
     */
    data class AssetsValidationStatusData(

            val assetId: Int,
            val trackingNumber: Int,
            val validationStatus: Int

    )
}
