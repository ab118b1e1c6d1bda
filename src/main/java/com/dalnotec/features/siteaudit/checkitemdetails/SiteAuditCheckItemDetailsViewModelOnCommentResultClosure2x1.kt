/*
 * Deletes a comment through the view model's site audit interactor, taking the comment id from the
 * captured result mode.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.addcomment.model.CommentResultMode

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val resultMode: CommentResultMode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless resultMode is a DeleteComment, so this object
        // should only be invoked for that mode.
        val deleteMode = resultMode as CommentResultMode.DeleteComment
        viewModel.siteAuditInteractor.deleteComment(deleteMode.id)
    }
}
