/*
 * Suspend block passing the captured scanned, selected and new-location ids with the work order id
 * to the asset-validation interactor's updateAssetLocation, returning its Boolean.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetWithValidationStatusesViewModelOnUpdateAssetLocationClickIsRecordClosure2x1(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel,
    private val scannedAssetId: Int,
    private val selectedAssetId: Int,
    private val newAssetLocationId: Int
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The work order id and both flags are read from the view model when this block is invoked,
     * not when it is constructed.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.assetValidationInteractor.updateAssetLocation(
            scannedAssetId,
            selectedAssetId,
            newAssetLocationId,
            viewModel.workOrderType.workOrderId,
            "",
            viewModel.stateValue.isAddAssetEnabled,
            viewModel.stateValue.isSingleAssetMode
        )
}
