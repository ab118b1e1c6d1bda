/*
 * Suspending task that returns the view model's work order, fetched by id through
 * loadAndSaveAssetWorkOrder. Like the permission task, it throws ClassCastException if the asset
 * type is not a WorkOrder.
 */
package com.dalnotec.features.managedasset.startloading

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class StartLoadingViewModelLoadInitialDataWorkOrderAsyncClosure2x1(
        private val viewModel: StartLoadingViewModel
) : suspend (CoroutineScope) -> SdkWorkOrder {
    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder =
            viewModel.managedAssetInteractor.loadAndSaveAssetWorkOrder((viewModel.managedAssetType as ManagedAssetType.WorkOrder).workOrderId)
}
