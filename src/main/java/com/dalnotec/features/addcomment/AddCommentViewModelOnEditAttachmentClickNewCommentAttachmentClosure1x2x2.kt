/*
 * Reducer that only sets isLoading to false; it is the counterpart of the 1x2x1 object, which sets
 * it to true.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState

internal object AddCommentViewModelOnEditAttachmentClickNewCommentAttachmentClosure1x2x2 : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(isLoading = false)
    }

}
