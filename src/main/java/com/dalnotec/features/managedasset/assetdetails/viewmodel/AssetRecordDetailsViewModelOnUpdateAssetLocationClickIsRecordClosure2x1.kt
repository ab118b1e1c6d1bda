/*
 * A suspend function object that forwards three construction-time ids to
 * assetValidationInteractor.updateAssetLocation and returns that call's Boolean result. It adds
 * four values read from the view model's state when invoke runs, not when the object is built.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import kotlinx.coroutines.CoroutineScope

class AssetRecordDetailsViewModelOnUpdateAssetLocationClickIsRecordClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel,
    private val assetId: Int,
    private val currentValidatingAssetId: Int,
    private val newAssetLocation: Int
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.assetValidationInteractor.updateAssetLocation(
        assetId,
        currentValidatingAssetId,
        newAssetLocation,
        viewModel.stateValue.workOrderId,
        viewModel.stateValue.unableToScanReason.orEmpty(),
        viewModel.stateValue.isAddAssetEnabled,
        viewModel.stateValue.isSingleAssetMode
    )
}
