/*
 * Suspending block that looks up assets by tag within the current work order id, using the
 * captured scan result string as the tag.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import kotlinx.coroutines.CoroutineScope

internal class ValidationViewModelOnScanResultAssetsClosure2x1(
    private val viewModel: ValidationViewModel,
    private val result: String
) : suspend (CoroutineScope) -> Assets {

    override suspend fun invoke(scope: CoroutineScope): Assets =
        viewModel.findAssetsInteractor.findAssetByAssetTag(viewModel.getWorkOrderType().workOrderId, result)
}
