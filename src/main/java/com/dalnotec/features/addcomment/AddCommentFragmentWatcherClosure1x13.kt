/*
 * Stateless selector that pulls commentAttachments from the view state, so a watcher reacts only
 * to that attachment list.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.model.CommentAttachmentUi

internal object AddCommentFragmentWatcherClosure1x13 :
    (AddCommentViewModel.ViewState) -> List<CommentAttachmentUi> {
    override fun invoke(state: AddCommentViewModel.ViewState): List<CommentAttachmentUi> {
        return state.commentAttachments
    }
}
