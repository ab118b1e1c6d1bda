/*
 * Takes the title from a view state, which is null when the state has none.
 */
package com.dalnotec.commonfeatures.imageviewer

internal object ImageViewerFragmentWatcherClosure1x1 : (ImageViewerViewModel.ViewState) -> String? {
    override fun invoke(state: ImageViewerViewModel.ViewState) = state.title
}
