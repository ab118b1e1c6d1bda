/*
 * Maps a remote work order validation status and its per-asset list into ValidationStatusData, so
 * that nullable remote fields reach callers through the orEmpty helper.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.ValidationStatusRemote
import com.dalnotec.scmsdk.data.model.workorder.ValidationStatusData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class ValidationStatusRemoteMapper {

    fun map(remote: ValidationStatusRemote): ValidationStatusData {
        return ValidationStatusData(
            assetsValidationStatuses = remote.assetsValidationStatuses?.map { assetStatuses ->
                ValidationStatusData.AssetsValidationStatusData(
                    assetId = assetStatuses.assetId,
                    trackingNumber = assetStatuses.trackingNumber.orEmpty(),
                    unableToValidateReason = ValidationStatusData.UnableToValidateReasonData(
                        validationStatusId = assetStatuses.unableToValidateReason?.validationStatusId
                            .orEmpty(),
                        validationStatusReason = assetStatuses.unableToValidateReason?.validationStatusReason
                            .orEmpty()
                    ),
                    validationStatus = assetStatuses.validationStatus.orEmpty()
                )
            }.orEmpty(),
            commonWoValidationStatus = remote.commonWoValidationStatus.orEmpty(),
            userRuleValidationType = remote.userRuleValidationType.orEmpty(),
            workOrderId = remote.workOrderId
        )
    }

}
