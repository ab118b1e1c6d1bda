/*
 * Suspend block that ignores its coroutine scope argument. It returns whatever
 * managedAssetsInteractor.getLocalAssetWorkOrder gives for the view model's
 * workOrderType.workOrderId.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetWithValidationStatusesViewModelWorkOrderClosure3x1(
    private val model: WorkOrderAssetWithValidationStatusesViewModel
) : suspend (CoroutineScope) -> SdkWorkOrder {

    override suspend fun invoke(p1: CoroutineScope): SdkWorkOrder =
        model.managedAssetsInteractor.getLocalAssetWorkOrder(
            workOrderId = model.workOrderType.workOrderId
        )
}
