/*
 * Builds a domain WorkOrderAssetsValidationStatus from its data form, converting each per-asset
 * entry and copying the work-order-level fields.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderAssetsValidationStatusData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.WorkOrderAssetsValidationStatus
import javax.inject.Inject

class WorkOrderAssetsValidationStatusMapper @Inject constructor() {

    /**
     * Constructor arguments are positional. The list keeps its order and length, so an empty list
     * yields an empty list, and each entry's validationStatus is passed on as is.
     */
    fun map(remote: WorkOrderAssetsValidationStatusData) =
        WorkOrderAssetsValidationStatus(
            remote.assetsValidationStatuses.map {
                WorkOrderAssetsValidationStatus.AssetsValidationStatus(
                    it.assetId,
                    it.trackingNumber,
                    it.validationStatus
                )
            },
            remote.commonWoValidationStatus,
            remote.userRuleValidationType,
            remote.workOrderId
        )
}
