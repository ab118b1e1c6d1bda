/*
 * Handles the create-work-order click as a suspend block run with a coroutine scope. It first
 * disables the done button, then either submits the request at once or uploads attachments first.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class WorkOrderInformationConfirmViewModelOnCreateWorkOrderClickedClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isButtonDoneEnabled(false)

        // When isSiteAudiFlow() is true, the request is mapped, sent with the state's service
        // request info and closed with FinishFlow, and no progress dialog is shown.
        if (viewModel.isSiteAudiFlow()) {
            val request = viewModel.stateValue.woRequest?.apply {
                // apply changes the request object held in state, so the provider id copied into
                // contractInfo can also be seen through stateValue afterwards.
                contractInfo.providerId = viewModel.stateValue.woRequest!!.provider!!.id
            }
            viewModel.sendWorkOrderCreator(
                viewModel.createWoRequestMapper.map(requireNotNull(request)).apply {
                    serviceRequestInfo = viewModel.stateValue.serviceRequestInfo
                }
            )
            viewModel.sendEvent(scope, WorkOrderInformationConfirmViewModel.Event.FinishFlow)
        } else {
            viewModel.showProgressDialog()
            // The upload runs on the background dispatcher. Its result replaces the request's
            // attachments, and addApprovalCodes is skipped when no request is in state.
            val attachments = withContext(viewModel.dispatcherProvider.background()) {
                viewModel.workOrderRepository.postWorkOrderAttachment(
                    -1,
                    viewModel.stateValue.attachments
                )
            }
            viewModel.stateValue.woRequest?.apply { this.attachments = attachments }
                ?.also { viewModel.addApprovalCodes(it) }
        }
    }
}
