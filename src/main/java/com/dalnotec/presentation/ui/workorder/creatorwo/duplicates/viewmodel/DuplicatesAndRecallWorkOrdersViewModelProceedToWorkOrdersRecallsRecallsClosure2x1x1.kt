/*
 * Loads from the view model's repository the recall work orders that match the given store, trade,
 * problem code, asset type and problem type. It returns that list to the caller as it comes back.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder

import kotlinx.coroutines.CoroutineScope

internal class DuplicatesAndRecallWorkOrdersViewModelProceedToWorkOrdersRecallsRecallsClosure2x1x1(
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel,
    private val storeId: Int,
    private val trade: String,
    private val problemCode: String,
    private val assetType: String,
    private val problemType: String
) : suspend (CoroutineScope) -> List<WorkOrder> {

    override suspend fun invoke(scope: CoroutineScope): List<WorkOrder> {
        // The last argument is 0 on every call, whatever the other values are.
        return viewModel.workOrderRepository.loadWorkOrderRecallsList(
            storeId,
            trade,
            problemCode,
            assetType,
            problemType,
            0
        )
    }
}
