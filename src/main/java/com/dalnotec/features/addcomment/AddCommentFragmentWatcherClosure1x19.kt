/*
 * Stateless selector yielding the nullable doneActionTitle of the view state for a watcher.
 */
package com.dalnotec.features.addcomment

internal object AddCommentFragmentWatcherClosure1x19 : (AddCommentViewModel.ViewState) -> String? {
    override fun invoke(state: AddCommentViewModel.ViewState): String? {
        return state.doneActionTitle
    }
}
