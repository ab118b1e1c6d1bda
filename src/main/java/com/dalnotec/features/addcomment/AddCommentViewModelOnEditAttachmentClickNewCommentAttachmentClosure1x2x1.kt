/*
 * Reducer that only sets isLoading to true; the 1x2x2 object is its counterpart, which sets it
 * back to false.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState

internal object AddCommentViewModelOnEditAttachmentClickNewCommentAttachmentClosure1x2x1 : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(isLoading = true)
    }

}
