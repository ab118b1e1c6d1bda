/*
 * Translates an asset record parameter model into its remote form. It copies fields by name and
 * converts the optional tag status enum through assetStatusMap, keeping no state between calls.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetRecordDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetTagStatusData
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetRecordRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetTagStatusRemote
import javax.inject.Inject

class AssetRecordDataParamsMapper @Inject constructor() {

    /**
     * A null tag status passes through as null, and every other field is copied unchanged.
     */
    fun map(data: AssetRecordDataParams) = with(data) {
        AssetRecordRemoteParams(
            assetId = assetId,
            trackingNumberWo = trackingNumberWo,
            manuallyEntered = manuallyEntered,
            unableToScanReasonId = unableToScanReasonId,
            tagNotScannedReason = tagNotScannedReason,
            assetTagStatus = assetTagStatus?.let { assetStatusMap(it) },
            workOrder = workOrder,
            validationRequired = validationRequired,
            assetValidated = assetValidated,
            unableToValidateReasonId = unableToValidateReasonId,
            otherReason = otherReason
        )
    }

    /**
     * This when expression has no else branch, so it must cover every AssetTagStatusData constant.
     * Adding a constant stops compilation here until a matching remote constant is mapped. For
     * example, PENDING_VALIDATION maps to the remote PENDING_VALIDATION.
     */
    private fun assetStatusMap(data: AssetTagStatusData) = when (data) {
        AssetTagStatusData.UNKNOWN -> AssetTagStatusRemote.UNKNOWN
        AssetTagStatusData.NOT_AVAILABLE -> AssetTagStatusRemote.NOT_AVAILABLE
        AssetTagStatusData.NOT_VALIDATED -> AssetTagStatusRemote.NOT_VALIDATED
        AssetTagStatusData.PENDING_VALIDATION -> AssetTagStatusRemote.PENDING_VALIDATION
        AssetTagStatusData.VALIDATED -> AssetTagStatusRemote.VALIDATED
    }
}
