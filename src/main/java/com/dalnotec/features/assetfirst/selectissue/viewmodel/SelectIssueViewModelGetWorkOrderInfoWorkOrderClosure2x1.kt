/*
 * Suspending block that loads one work order through the view model's woRepository; the id is
 * fixed at construction and the scope argument goes unused.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder

import kotlinx.coroutines.CoroutineScope

internal class SelectIssueViewModelGetWorkOrderInfoWorkOrderClosure2x1(
        private val viewModel: SelectIssueViewModel,
        private val workOrderId: Int
) : suspend (CoroutineScope) -> WorkOrder {

    override suspend fun invoke(scope: CoroutineScope): WorkOrder =
            viewModel.woRepository.getWorkOrderById(workOrderId)

}
