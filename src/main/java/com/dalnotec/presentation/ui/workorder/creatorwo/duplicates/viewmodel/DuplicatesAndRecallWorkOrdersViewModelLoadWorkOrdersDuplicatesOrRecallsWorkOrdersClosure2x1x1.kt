/*
 * Loads one batch of work orders through the view model's repository, choosing the duplicate query
 * or the recall query by a flag. Both queries receive the same store, trade, problem and asset
 * filters plus a skip count.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

internal class DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsWorkOrdersClosure2x1x1(
    private val isDuplicates: Boolean,
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel,
    private val storeId: Int,
    private val trade: String,
    private val problemCode: String,
    private val assetType: String,
    private val problemType: String,
    private val nextSkipCount: Int,
) : suspend (CoroutineScope) -> List<WorkOrder> {

    override suspend fun invoke(scope: CoroutineScope): List<WorkOrder> {
        // Both calls take identical arguments in identical order, so a new filter must be added to
        // each branch.
        return if (isDuplicates) {
            viewModel.workOrderRepository.loadWorkOrderDuplicateList(
                storeId, trade, problemCode, assetType, problemType, nextSkipCount
            )
        } else {
            viewModel.workOrderRepository.loadWorkOrderRecallsList(
                storeId, trade, problemCode, assetType, problemType, nextSkipCount
            )
        }
    }
}
