/*
 * Builds a new attachment entry from an id, a Uri and a video flag, appends it to the current
 * attachment list, and pushes a state where that list is shown and the done flag is recomputed.
 */
package com.dalnotec.features.addcomment

import android.net.Uri
import com.dalnotec.features.addcomment.model.CommentAttachmentUi
import kotlinx.coroutines.CoroutineScope

internal class AddCommentViewModelAddNewCommentAttachmentClosure(
    private val id: String,
    private val uri: Uri,
    private val isVideo: Boolean,
    private val viewModel: AddCommentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ui = CommentAttachmentUi(id, 0, uri, isVideo, false)
        // The list is built from stateValue before reduce runs, so the copy uses this snapshot
        // rather than the state passed in as it.
        val list = viewModel.stateValue.commentAttachments + ui
        viewModel.reduce(scope) {
            it.copy(
                isDoneEnable = viewModel.isDoneEnabled(viewModel.stateValue.commentText, list),
                isAttachmentListVisible = true,
                commentAttachments = list
            )
        }
    }

}
