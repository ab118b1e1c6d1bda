/*
 * Returns the locally stored work order, looked up by the id from the view model's work order
 * type; it suspends on the interactor call.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetViewModelWorkOrderClosure3x1(
    private val model: WorkOrderAssetViewModel
) : suspend (CoroutineScope) -> SdkWorkOrder {
    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder =
        model.managedAssetsInteractor.getLocalAssetWorkOrder(model.workOrderType.workOrderId)
}
