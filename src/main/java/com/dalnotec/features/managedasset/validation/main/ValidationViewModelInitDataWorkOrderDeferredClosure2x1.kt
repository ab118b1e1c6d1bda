/*
 * Suspending block that fetches the locally stored work order for the view model's current work
 * order id through the managed asset interactor.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import kotlinx.coroutines.CoroutineScope

internal class ValidationViewModelInitDataWorkOrderDeferredClosure2x1(
    private val viewModel: ValidationViewModel
) : suspend (CoroutineScope) -> SdkWorkOrder {

    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder =
        viewModel.managedAssetInteractor.getLocalAssetWorkOrder(viewModel.getWorkOrderType().workOrderId)
}
