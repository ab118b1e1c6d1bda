/*
 * Error path run in a coroutine scope. It emits the throwable, logs it to analytics, hides the
 * progress dialog and sets the validation and done buttons back to enabled.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelHandleErrorClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The throwable goes to `exceptionsEmitter` before analytics logging, and the dialog is
        // hidden only after both steps.
        viewModel.exceptionsEmitter.emit(throwable)
        viewModel.logAnalyticsException(throwable)
        viewModel.hideProgressDialog()
        viewModel.updateValidationButtonState(true)
        viewModel.isButtonDoneEnabled(true)
    }
}
