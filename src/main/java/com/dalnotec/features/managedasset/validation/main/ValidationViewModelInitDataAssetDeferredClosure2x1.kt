/*
 * Suspending block that looks up assets by the view model's asset id within the current work order
 * id and returns the interactor's Assets result.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import kotlinx.coroutines.CoroutineScope

internal class ValidationViewModelInitDataAssetDeferredClosure2x1(
    private val viewModel: ValidationViewModel
) : suspend (CoroutineScope) -> Assets {

    override suspend fun invoke(scope: CoroutineScope): Assets = viewModel.findAssetsInteractor
        .findAssetByAssetId(viewModel.getWorkOrderType().workOrderId, viewModel.assetId)
}
