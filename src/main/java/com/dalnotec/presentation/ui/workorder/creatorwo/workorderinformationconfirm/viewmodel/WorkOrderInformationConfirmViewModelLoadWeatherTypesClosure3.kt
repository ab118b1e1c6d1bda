/*
 * A handler that hides the view model's progress dialog and ignores the Throwable argument, so the
 * dialog is hidden whether that argument is null or not.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure3(model: WorkOrderInformationConfirmViewModel) : (Throwable?) -> Unit {
    private val model: WorkOrderInformationConfirmViewModel

    init {
        this.model = model
    }

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Throwable?) {
        model.hideProgressDialog()
    }
}
