/*
 * Suspending block that reads the work order id from the view model's workOrderType when it is
 * invoked. It asks managedAssetInteractor for the locally stored SdkWorkOrder and returns it as
 * received.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import kotlinx.coroutines.CoroutineScope

internal class ValidationSearchAssetsViewModelLoadDataWorkOrderDeferredClosure2x1(
    private val viewModel: ValidationSearchAssetsViewModel
) : suspend (CoroutineScope) -> SdkWorkOrder {

    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder {
        return viewModel.managedAssetInteractor.getLocalAssetWorkOrder(viewModel.workOrderType.workOrderId)
    }
}
