/*
 * Runs as a suspend block when an attachment is tapped, turning that attachment and the current
 * state into an image-viewer event.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnAttachmentItemClickedClosure(
    private val model: ReviewWorkOrderViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from the delegate skips the event; otherwise the pair's second part is
        // cast to ArrayList for ShowAttachment.
        model.attachmentDelegate.getAttachmentsForImageViewer(attachment, model.stateValue.attachments)?.let {
            model.sendEvent(
                scope,
                ReviewWorkOrderViewModel.Event.ShowAttachment(it.first, it.second as ArrayList<ImageUi>)
            )
        }
    }
}
