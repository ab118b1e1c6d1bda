package com.dalnotec.features.addcomment

/**
 * Selects the attachment list items shown by the adapter.
 */
internal object AddCommentFragmentWatcherClosure1x13 :
    (AddCommentViewModel.ViewState) -> List<AttachmentListItem> {
    override fun invoke(state: AddCommentViewModel.ViewState): List<AttachmentListItem> {
        return state.commentAttachments
    }
}
