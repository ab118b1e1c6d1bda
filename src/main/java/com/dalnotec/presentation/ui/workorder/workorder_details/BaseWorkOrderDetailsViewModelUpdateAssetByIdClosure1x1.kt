/*
 * Suspend block that first hides progress and then refreshes the asset for a work order. It loads
 * the asset by id when there is exactly one, and otherwise emits the work order's current asset.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelUpdateAssetByIdClosure1x1(
    private val model: BaseWorkOrderDetailsViewModel,
    private val workOrder: WorkOrder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.sendEvent(scope, BaseWorkOrderDetailsViewModel.SideEffect.HideProgress)
        // A null from getSingleAssetId skips loading, and no further event is sent.
        if (workOrder.assetCount == 1) {
            model.getSingleAssetId(workOrder)
                ?.let { model.loadAssetById(it) }
        } else {
            // Covers every count other than one, including zero.
            model.sendEvent(scope, BaseWorkOrderDetailsViewModel.SideEffect.UpdateAsset(workOrder.asset))
        }
    }
}
