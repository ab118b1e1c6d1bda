/*
 * Suspending step that sends an UpdateWorkOrder side effect, carrying the view model's current
 * work order, on the scope it is invoked with.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x2x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEvent(scope, BaseWorkOrderDetailsViewModel.SideEffect.UpdateWorkOrder(viewModel.workOrder))
    }
}
