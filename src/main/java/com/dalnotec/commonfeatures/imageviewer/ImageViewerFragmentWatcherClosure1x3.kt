/*
 * Reads from a view state whether the download button should be shown.
 */
package com.dalnotec.commonfeatures.imageviewer

internal object ImageViewerFragmentWatcherClosure1x3 : (ImageViewerViewModel.ViewState) -> Boolean {
    override fun invoke(state: ImageViewerViewModel.ViewState) = state.isDownLoadButtonVisible
}
