/*
 * Failure handler that wraps any throwable in a ShowError side effect and sends it on
 * viewModelScope, since it is given no coroutine scope.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.viewModelScope

internal class BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        viewModel.sendEvent(viewModel.viewModelScope, BaseWorkOrderDetailsViewModel.SideEffect.ShowError(e))
    }
}
