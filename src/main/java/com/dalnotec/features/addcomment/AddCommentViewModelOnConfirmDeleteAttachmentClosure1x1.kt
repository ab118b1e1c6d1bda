/*
 * Reducer applied after a deletion is confirmed that stores the remaining attachments and
 * recomputes the done flag from the current comment text.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState
import com.dalnotec.features.addcomment.model.CommentAttachmentUi

internal class AddCommentViewModelOnConfirmDeleteAttachmentClosure1x1(
    private val newCommentAttachments: List<CommentAttachmentUi>,
    private val viewModel: AddCommentViewModel
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        // Visibility tracks the remaining list, so deleting the only attachment leaves an empty
        // list and sets isAttachmentListVisible to false.
        return it.copy(
            isDoneEnable = viewModel.isDoneEnabled(viewModel.stateValue.commentText, newCommentAttachments),
            isAttachmentListVisible = newCommentAttachments.isNotEmpty(),
            commentAttachments = newCommentAttachments
        )
    }

}
