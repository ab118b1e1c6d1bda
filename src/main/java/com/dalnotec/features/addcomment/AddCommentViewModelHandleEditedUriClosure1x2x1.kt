/*
 * Reducer that replaces the attachment list after an edit and recomputes whether done is enabled
 * from the current comment text and the new list.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState
import com.dalnotec.features.addcomment.model.CommentAttachmentUi

internal class AddCommentViewModelHandleEditedUriClosure1x2x1(
    private val viewModel: AddCommentViewModel,
    private val newCommentAttachments: List<CommentAttachmentUi>
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        // List visibility is not touched here, so it keeps its previous value.
        return it.copy(
            isDoneEnable = viewModel.isDoneEnabled(viewModel.stateValue.commentText, newCommentAttachments),
            commentAttachments = newCommentAttachments
        )
    }

}
