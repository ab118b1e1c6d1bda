/*
 * Groups the validation results for one work order, keeping the per-asset statuses and the rule
 * type as raw Ints rather than enums.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

data class WorkOrderAssetsValidationStatus(val assetsValidationStatuses: List<AssetsValidationStatus>,
                                           val commonWoValidationStatus: String,
                                           val userRuleValidationType: Int,
                                           val workOrderId: Int) {

    /**
     * An id held in validationStatus can be turned into an enum with
     * ValidationStatus.getValidationStatusById, which throws for any id outside 0 to 3.
     */
    data class AssetsValidationStatus(val assetId: Int, val trackingNumber: Int, val validationStatus: Int)
}
