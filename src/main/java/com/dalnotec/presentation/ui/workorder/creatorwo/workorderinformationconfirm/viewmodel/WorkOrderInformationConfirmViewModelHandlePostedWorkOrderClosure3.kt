/*
 * Completion callback that hides the progress dialog for any outcome: a null throwable, a failure
 * or a cancellation.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

class WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure3(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        viewModel.hideProgressDialog()
    }

}
