/*
 * Renames the attachment whose id matches the state's editedAttachmentId, then pushes both the
 * rebuilt UI items and the updated attachment list to the view model.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.core.extensions.getExtension
import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnAttachmentNameChangedClosure(
    private val model: ReviewWorkOrderViewModel,
    private val attachmentName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newAttachments = model.stateValue.attachments.map {
            if (it.id == model.stateValue.editedAttachmentId) {
                // The old name's extension is appended to the input to form name, while fileName
                // stores the bare input.
                it.copy(name = attachmentName + it.name.getExtension(), fileName = attachmentName)
            } else {
                it
            }
        }

        model.setAttachmentsUi(newAttachments.map { model.attachmentDelegate.getAttachmentItem(it) })
        model.setAttachments(newAttachments)
    }
}
