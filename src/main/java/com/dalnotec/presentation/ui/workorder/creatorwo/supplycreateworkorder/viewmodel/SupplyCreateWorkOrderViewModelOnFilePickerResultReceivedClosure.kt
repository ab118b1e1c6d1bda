/*
 * Passes a file-picker error straight to the view model's handleError and suspends until that call
 * returns.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

internal class SupplyCreateWorkOrderViewModelOnFilePickerResultReceivedClosure(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
