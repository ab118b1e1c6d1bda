/*
 * Reducer that seeds the screen state from viewModel.params: titles, media sources, comment text,
 * switch value and attachments are copied in, and the done flag and list visibility are derived
 * from those same params.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState
import com.dalnotec.features.addcomment.model.CommentMode

internal class AddCommentViewModelClosure1x1(
    private val viewModel: AddCommentViewModel,
    private val isSaveToGallery: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        // isUpdateMode is true only when params.mode is a CommentMode.UpdateComment. isDoneEnable
        // uses the params text and attachments rather than the current state, so it agrees with
        // the values this copy writes. isSaveToGallery comes from the constructor, not from
        // params.
        return it.copy(
            screenTitle = viewModel.params.title,
            doneActionTitle = viewModel.params.doneActionTitle,
            switchActionTitle = viewModel.params.switchActionTitle,
            attachmentSources = viewModel.params.mediaSources,
            isUpdateMode = viewModel.params.mode is CommentMode.UpdateComment,
            isDoneEnable = viewModel.isDoneEnabled(
                commentText = viewModel.params.commentText,
                attachments = viewModel.params.attachments
            ),
            commentText = viewModel.params.commentText,
            switchValue = viewModel.params.isPersistent,
            commentAttachments = viewModel.params.attachments,
            isAttachmentListVisible = viewModel.params.attachments.isNotEmpty(),
            isSaveToGallery = isSaveToGallery
        )
    }

}
