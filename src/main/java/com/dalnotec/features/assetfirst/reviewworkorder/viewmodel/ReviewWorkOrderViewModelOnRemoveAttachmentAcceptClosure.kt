/*
 * Runs after the user confirms removing an attachment, and deletes it from both the UI list and
 * the attachment list kept in view state.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnRemoveAttachmentAcceptClosure(
    private val viewModel: ReviewWorkOrderViewModel,
    private val item: Attachment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newAttachmentUis = viewModel.attachmentDelegate.removeAttachment(
            item, viewModel.stateValue.attachmentsUi
        )
        viewModel.setAttachmentsUi(newAttachmentUis)
        // The item is matched by equality against the attachments held in state.
        viewModel.setAttachments(viewModel.stateValue.attachments - item)
    }
}
