/*
 * Suspending block, given a coroutine scope, that passes a captured flag to the view model's
 * done-button method.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelValidateDoneButtonClosure(
    val viewModel: WorkOrderInformationConfirmViewModel,
    val isButtonDoneEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; only the two captured values are used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isButtonDoneEnabled(isButtonDoneEnabled)
    }
}
