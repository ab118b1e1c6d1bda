/*
 * Turns domain AssetRecordParams into AssetRecordDataParams, copying each field by name and
 * translating the tag status through assetStatusMap.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetRecordDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetTagStatusData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetTagStatus
import javax.inject.Inject

class AssetRecordParamsMapper @Inject constructor() {

    /**
     * A null assetTagStatus stays null; every other value is copied unchanged.
     */
    fun map(domain: AssetRecordParams) = AssetRecordDataParams(
        assetId = domain.assetId,
        trackingNumberWo = domain.trackingNumberWo,
        manuallyEntered = domain.manuallyEntered,
        unableToScanReasonId = domain.unableToScanReasonId,
        tagNotScannedReason = domain.tagNotScannedReason,
        assetTagStatus = domain.assetTagStatus?.let(this::assetStatusMap),
        workOrder = domain.workOrder,
        validationRequired = domain.validationRequired,
        assetValidated = domain.assetValidated,
        unableToValidateReasonId = domain.unableToValidateReasonId,
        otherReason = domain.otherReason
    )

    /**
     * Translates each status to the data constant of the same name. The when has no else branch,
     * so a status added to AssetTagStatus will not compile here until it gets its own branch,
     * which keeps the two sets from drifting apart silently.
     */
    private fun assetStatusMap(data: AssetTagStatus) = when (data) {
        AssetTagStatus.UNKNOWN -> AssetTagStatusData.UNKNOWN
        AssetTagStatus.NOT_AVAILABLE -> AssetTagStatusData.NOT_AVAILABLE
        AssetTagStatus.NOT_VALIDATED -> AssetTagStatusData.NOT_VALIDATED
        AssetTagStatus.PENDING_VALIDATION -> AssetTagStatusData.PENDING_VALIDATION
        AssetTagStatus.VALIDATED -> AssetTagStatusData.VALIDATED
    }
}
