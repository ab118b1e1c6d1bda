/*
 * Converts a ValidationStatusData into the public ValidationStatus, rebuilding each asset entry
 * with its nested unable-to-validate reason and copying the work-order-level status fields
 * unchanged.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import com.dalnotec.scmsdk.data.model.workorder.ValidationStatusData

internal class ValidationStatusMapper {

    fun map(data: ValidationStatusData) = ValidationStatus(
        data.assetsValidationStatuses.map {
            // Produces one entry per input asset, in the same order. Each asset's reason is always
            // wrapped in a new UnableToValidateReason of its id and text.
            ValidationStatus.AssetsValidationStatus(
                it.assetId,
                it.trackingNumber,
                ValidationStatus.UnableToValidateReason(
                    it.unableToValidateReason.validationStatusId,
                    it.unableToValidateReason.validationStatusReason
                ),
                it.validationStatus
            )
        },
        data.commonWoValidationStatus,
        data.userRuleValidationType,
        data.workOrderId
    )
}
