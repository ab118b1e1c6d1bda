/*
 * Suspend block that loads the work orders treated as duplicates of an asset from the view model's
 * repository.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset

import kotlinx.coroutines.CoroutineScope

internal class DuplicatesViewModelLoadDuplicatesDuplicateWorkOrdersClosure2x1(
    private val viewModel: DuplicatesViewModel,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<WorkOrder> {
    /**
     * Mixes asset fields (location, trade, type) with the problem code and problem type from
     * createWorkOrderParams.
     */
    override suspend fun invoke(scope: CoroutineScope): List<WorkOrder> =
        viewModel.workOrderRepository.loadWorkOrderDuplicateList(
            asset.locationId,
            asset.trade,
            viewModel.createWorkOrderParams.problemCode,
            asset.type,
            viewModel.createWorkOrderParams.assetIssue.problemType,
            0
        )
}
