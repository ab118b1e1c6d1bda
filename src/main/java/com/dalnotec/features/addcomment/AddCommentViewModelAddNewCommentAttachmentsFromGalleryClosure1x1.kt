/*
 * Reducer for a gallery pick that swaps in a prepared attachment list and recomputes whether done
 * is enabled from the current comment text and that list.
 */
package com.dalnotec.features.addcomment

import android.net.Uri
import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState
import com.dalnotec.features.addcomment.model.CommentAttachmentUi

internal class AddCommentViewModelAddNewCommentAttachmentsFromGalleryClosure1x1(
    private val uris: List<Uri>,
    private val viewModel: AddCommentViewModel,
    private val newCommentAttachments: List<CommentAttachmentUi>
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        // Visibility follows uris, not newCommentAttachments, so an empty pick hides the list even
        // when earlier attachments remain in it.
        return it.copy(
            isDoneEnable = viewModel.isDoneEnabled(viewModel.stateValue.commentText, newCommentAttachments),
            isAttachmentListVisible = uris.isNotEmpty(),
            commentAttachments = newCommentAttachments
        )
    }

}
