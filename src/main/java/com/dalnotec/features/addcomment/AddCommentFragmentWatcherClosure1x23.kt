package com.dalnotec.features.addcomment

/**
 * Selects the attachment sources, whose entries may be null.
 */
internal object AddCommentFragmentWatcherClosure1x23 : (AddCommentViewModel.ViewState) -> List<TypeItem?> {
    override fun invoke(state: AddCommentViewModel.ViewState): List<TypeItem?> {
        return state.attachmentSources
    }
}
