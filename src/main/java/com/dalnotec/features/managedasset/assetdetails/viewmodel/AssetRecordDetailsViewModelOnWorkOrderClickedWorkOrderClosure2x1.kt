/*
 * A suspend function object that, when invoked, asks the view model's managedAssetsInteractor for
 * the legacy work order with the stored workOrderId and returns it.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

class AssetRecordDetailsViewModelOnWorkOrderClickedWorkOrderClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> WorkOrder {

    override suspend fun invoke(scope: CoroutineScope) : WorkOrder = viewModel.managedAssetsInteractor.getLegacyWorkOrder(workOrderId)
}
