/*
 * Stateless selector yielding the nullable screenTitle of the view state for a watcher.
 */
package com.dalnotec.features.addcomment

internal object AddCommentFragmentWatcherClosure1x17 : (AddCommentViewModel.ViewState) -> String? {
    override fun invoke(state: AddCommentViewModel.ViewState): String? {
        return state.screenTitle
    }
}
