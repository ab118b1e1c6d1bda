/*
 * Suspending function object that fetches asset validation statuses for the current work order,
 * using the same query as the load-validation-data status step.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.WorkOrderAssetsValidationStatus
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteValidationStatusesClosure1x2x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> List<WorkOrderAssetsValidationStatus> {
    override suspend fun invoke(scope: CoroutineScope): List<WorkOrderAssetsValidationStatus> {
        // The single work order id is wrapped in a list because the repository call takes many
        // work orders at once.
        return viewModel.assetRepository
            .getValidationStatusesForMultipleWorkOrders(listOf(viewModel.workOrder.id))
    }
}
