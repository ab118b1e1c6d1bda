/*
 * Uploads the attachments currently held in view state through the repository's
 * postWorkOrderAttachment, passing -1 as the first argument, and returns the resulting attachment
 * list.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelSendWorkOrderLoadedAttachmentsClosure2x1(
    private val viewModel: ReviewWorkOrderViewModel
) : suspend (CoroutineScope) -> List<Attachment> {

    override suspend operator fun invoke(scope: CoroutineScope): List<Attachment> {
        return viewModel.workOrderRepository.postWorkOrderAttachment(-1, viewModel.stateValue.attachments)
    }
}
