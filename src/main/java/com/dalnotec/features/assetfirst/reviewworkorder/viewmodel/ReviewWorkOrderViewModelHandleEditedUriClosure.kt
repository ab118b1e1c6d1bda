/*
 * Updates the attachment currently being edited with the new URI, path and name, and marks it
 * edited. It then pushes the rebuilt list to the view model, both as UI items and as raw
 * attachments.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelHandleEditedUriClosure(
    private val model: ReviewWorkOrderViewModel,
    private val uri: Uri,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Attachments are matched by id against editedAttachmentId. If no id matches, the list is
        // rebuilt unchanged; every match is updated.
        val newList = model.stateValue.attachments.map { attachment ->
            if (attachment.id == model.stateValue.editedAttachmentId) {
                attachment.copy(
                    uri = uri.toString(),
                    path = uri.toString(),
                    isEdited = true,
                    name = name
                )
            } else {
                attachment
            }
        }
        val newListUi = newList.map(model.attachmentDelegate::getAttachmentItem)
        model.setAttachmentsUi(newListUi)
        model.setAttachments(newList)
    }
}
