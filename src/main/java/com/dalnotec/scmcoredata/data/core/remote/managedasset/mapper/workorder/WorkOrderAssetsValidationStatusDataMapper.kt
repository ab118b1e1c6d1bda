/*
 * Converts the remote validation-status response for a work order's assets into the data model,
 * replacing nulls with defaults.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderAssetsValidationStatusData
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetsValidationStatusRemote
import javax.inject.Inject

class WorkOrderAssetsValidationStatusDataMapper @Inject constructor() {

    fun map(remote: WorkOrderAssetsValidationStatusRemote) = remote.run {
        WorkOrderAssetsValidationStatusData(
            assetsValidationStatuses?.map {
                WorkOrderAssetsValidationStatusData.AssetsValidationStatusData(
                    it.assetId,
                    it.trackingNumber ?: 0,
                    it.validationStatus ?: 0
                )
            }.orEmpty(),
            commonWoValidationStatus.orEmpty(),
            userRuleValidationType ?: 0,
            workOrderId
        )
    }
}
