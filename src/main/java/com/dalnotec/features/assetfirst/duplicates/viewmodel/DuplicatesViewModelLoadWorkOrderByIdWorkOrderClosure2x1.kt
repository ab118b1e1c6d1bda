/*
 * Suspend block that asks the view model's repository for one work order by id. It yields null
 * when none is returned.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder

import kotlinx.coroutines.CoroutineScope

internal class DuplicatesViewModelLoadWorkOrderByIdWorkOrderClosure2x1(
    private val viewModel: DuplicatesViewModel,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> WorkOrder? {
    override suspend fun invoke(scope: CoroutineScope): WorkOrder? =
        viewModel.workOrderRepository.getWorkOrderById(workOrderId)
}
