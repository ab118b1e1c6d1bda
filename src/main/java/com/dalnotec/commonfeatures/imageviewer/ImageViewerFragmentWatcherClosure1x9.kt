/*
 * Takes the current image position from a view state as an integer.
 */
package com.dalnotec.commonfeatures.imageviewer

internal object ImageViewerFragmentWatcherClosure1x9 : (ImageViewerViewModel.ViewState) -> Int {
    override fun invoke(state: ImageViewerViewModel.ViewState) = state.currentImagePosition
}
