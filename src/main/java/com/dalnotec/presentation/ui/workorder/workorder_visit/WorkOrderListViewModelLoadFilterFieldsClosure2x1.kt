/*
 * Suspending block that has the view model's provider assignment repository load its list, and the
 * scope argument is unused.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderListViewModelLoadFilterFieldsClosure2x1(
    private val viewModel: WorkOrderListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.providerAssignmentRepo.loadProviderAssignmentList()
    }
}
