/*
 * Suspend block calling the asset-validation interactor's attachAssetAndValidate with the captured
 * scanned and selected asset ids and the work order id, returning its Boolean.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetWithValidationStatusesViewModelOnUpdateWorkOrderClickIsRecordClosure2x1(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel,
    private val scannedAssetId: Int,
    private val selectedAssetId: Int
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Both mode flags come from stateValue at invocation, so changes made after construction are
     * seen.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.assetValidationInteractor.attachAssetAndValidate(
            scannedAssetId,
            selectedAssetId,
            viewModel.workOrderType.workOrderId,
            "",
            viewModel.stateValue.isAddAssetEnabled,
            viewModel.stateValue.isSingleAssetMode
        )
}
