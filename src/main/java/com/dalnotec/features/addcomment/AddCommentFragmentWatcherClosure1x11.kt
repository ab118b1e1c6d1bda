/*
 * Stateless selector returning listOfUserGalleryImages from the view state, so a watcher can react
 * to that list.
 */
package com.dalnotec.features.addcomment

internal object AddCommentFragmentWatcherClosure1x11 : (AddCommentViewModel.ViewState) -> List<String> {
    override fun invoke(state: AddCommentViewModel.ViewState): List<String> {
        return state.listOfUserGalleryImages
    }
}
