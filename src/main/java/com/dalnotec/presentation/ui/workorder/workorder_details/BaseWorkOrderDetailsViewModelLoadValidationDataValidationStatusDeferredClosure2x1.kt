/*
 * Suspending function object that fetches asset validation statuses for the view model's current
 * work order alone.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.WorkOrderAssetsValidationStatus
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelLoadValidationDataValidationStatusDeferredClosure2x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> List<WorkOrderAssetsValidationStatus> {
    override suspend fun invoke(scope: CoroutineScope): List<WorkOrderAssetsValidationStatus> {
        // The multi-order lookup is given a one-element list holding only this work order's id.
        return viewModel.assetRepository
            .getValidationStatusesForMultipleWorkOrders(listOf(viewModel.workOrder.id))
    }
}
