/*
 * Reducer that records the id of the attachment chosen for editing as selectedCommentAttachmentId
 * and leaves the rest of the state as it was.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState
import com.dalnotec.features.addcomment.model.CommentAttachmentUi

internal class AddCommentViewModelOnEditAttachmentClickClosure1x2x1(
    private val commentAttachment: CommentAttachmentUi
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(selectedCommentAttachmentId = commentAttachment.id)
    }

}
