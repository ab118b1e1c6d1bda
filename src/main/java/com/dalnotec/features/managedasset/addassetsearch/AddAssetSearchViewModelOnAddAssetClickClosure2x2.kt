/*
 * Runs the add-asset work: it links the asset to the current work order, then validates the asset
 * for that work order and returns the validation result.
 */
package com.dalnotec.features.managedasset.addassetsearch

import kotlinx.coroutines.CoroutineScope

internal class AddAssetSearchViewModelOnAddAssetClickClosure2x2(
    private val viewModel: AddAssetSearchViewModel,
    private val assetId: Int
): suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        viewModel.managedAssetInteractor.addAssetToWorkOrder(
            assetsId = assetId,
            workOrderId = viewModel.getWorkOrderType().workOrderId
        )

        // Validation runs only after the add call returns; if addAssetToWorkOrder throws,
        // validation is skipped and the exception reaches the caller.
        return viewModel.assetValidationInteractor.validateAsset(
            assetId = assetId,
            workOrderId = viewModel.getWorkOrderType().workOrderId,
            unableToScanReason = ""
        )
    }
}
