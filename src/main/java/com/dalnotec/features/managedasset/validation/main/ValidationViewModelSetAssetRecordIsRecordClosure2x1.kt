/*
 * Builds the record request from the view model's current state and sends it through the
 * validation interactor, returning the interactor's success flag to setAssetRecord.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetTagStatus
import kotlinx.coroutines.CoroutineScope

// Records the current asset as not present, with the given reason and no available tag.
internal class ValidationViewModelSetAssetRecordIsRecordClosure2x1(
    private val viewModel: ValidationViewModel,
    private val reasonId: Int,
    private val reason: String?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The work order id and asset id are read from state at call time, and the record is
        // always marked as manually entered.
        val params = AssetRecordParams(
            trackingNumberWo = viewModel.stateValue.workOrderId,
            assetId = viewModel.stateValue.assetId,
            tagNotScannedReason = reason,
            unableToScanReasonId = reasonId,
            assetTagStatus = AssetTagStatus.NOT_AVAILABLE,
            manuallyEntered = true
        )
        return viewModel.assetValidationInteractor.recordScannedAsset(params)
    }
}
