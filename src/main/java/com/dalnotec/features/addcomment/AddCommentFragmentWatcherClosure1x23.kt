/*
 * Stateless selector that returns the attachmentSources list from the view state, for a watcher
 * tracking which attachment sources are offered.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.uikit.view.filepicker.AttachmentSources

internal object AddCommentFragmentWatcherClosure1x23 : (AddCommentViewModel.ViewState) -> List<AttachmentSources> {
    override fun invoke(state: AddCommentViewModel.ViewState): List<AttachmentSources> {
        return state.attachmentSources
    }
}
