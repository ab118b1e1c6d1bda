/*
 * Starts editing an attachment: records its id as editedAttachmentId in state, then emits an
 * EditAttachment event with its file name and parsed URI.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import android.net.Uri
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnEditAttachmentClickedClosure(
    private val model: ReviewWorkOrderViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id is stored before the event so that a later rename through the name-changed
        // closure can find this attachment.
        model.reduce(scope) { it.copy(editedAttachmentId = attachment.id) }
        model.sendEvent(
            scope,
            ReviewWorkOrderViewModel.Event.EditAttachment(
                attachment.fileName,
                Uri.parse(attachment.uri)
            )
        )
    }
}
