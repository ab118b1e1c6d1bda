/*
 * Stateless selector that pulls isLoading out of the view state for a watcher.
 */
package com.dalnotec.features.addcomment

internal object AddCommentFragmentWatcherClosure1x1 : (AddCommentViewModel.ViewState) -> Boolean {
    override fun invoke(state: AddCommentViewModel.ViewState): Boolean {
        return state.isLoading
    }
}
