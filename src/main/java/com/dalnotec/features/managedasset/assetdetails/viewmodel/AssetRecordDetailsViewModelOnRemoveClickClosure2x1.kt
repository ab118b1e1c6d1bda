/*
 * Runs asset removal as a suspending block: within the view model's scope, it asks
 * managedAssetsInteractor to remove assetRecordUiParams.assetId from workOrderType.workOrderId and
 * returns the resulting List<Int>.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class AssetRecordDetailsViewModelOnRemoveClickClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel
) : suspend (CoroutineScope) -> List<Int> {

    override suspend fun invoke(scope: CoroutineScope): List<Int> = viewModel.run {
        managedAssetsInteractor.removeAsset(assetRecordUiParams.assetId, workOrderType.workOrderId)
    }
}
