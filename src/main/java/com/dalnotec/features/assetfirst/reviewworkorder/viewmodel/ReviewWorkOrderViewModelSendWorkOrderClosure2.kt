/*
 * Submits the work order as a suspending block run in a coroutine scope. It disables the done
 * button and shows progress, loads attachments on the background dispatcher, maps the request and
 * posts it there too, then logs and reports the new id to the view model.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ReviewWorkOrderViewModelSendWorkOrderClosure2(private val viewModel: ReviewWorkOrderViewModel,
                                                             private val woRequest: CreateWoRequest)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isButtonDoneEnabled(false)
        viewModel.showProgressDialog()

        // Attachments are stored on the request before mapping, so the mapped request sent to the
        // repository already carries them.
        woRequest.attachments = withContext(
            viewModel.dispatcherProvider.background(),
            ReviewWorkOrderViewModelSendWorkOrderLoadedAttachmentsClosure2x1(viewModel)
        )

        val request = viewModel.createWoRequestMapper.map(woRequest)
        val newWoId = withContext(viewModel.dispatcherProvider.background()) {
            viewModel.workOrderRepository.postWorkOrder(request)
        }

        viewModel.logCreateWorkOrderEvent(newWoId)
        viewModel.onWorkOrderPosted(newWoId)
    }
}
