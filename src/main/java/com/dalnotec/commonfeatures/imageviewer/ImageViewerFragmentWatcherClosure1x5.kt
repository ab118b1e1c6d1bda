/*
 * Reads from a view state whether the share-image button should be shown.
 */
package com.dalnotec.commonfeatures.imageviewer

internal object ImageViewerFragmentWatcherClosure1x5 : (ImageViewerViewModel.ViewState) -> Boolean {
    override fun invoke(state: ImageViewerViewModel.ViewState) = state.isShareImageButtonVisible
}
