/*
 * Stateless selector that reads isAttachmentListVisible from the view state for a watcher.
 */
package com.dalnotec.features.addcomment

internal object AddCommentFragmentWatcherClosure1x15 : (AddCommentViewModel.ViewState) -> Boolean {
    override fun invoke(state: AddCommentViewModel.ViewState): Boolean {
        return state.isAttachmentListVisible
    }
}
