/*
 * Takes the thumbnail list from a view state and returns that same list object rather than a copy.
 */
package com.dalnotec.commonfeatures.imageviewer

import com.dalnotec.commonfeatures.imageviewer.model.ThumbImageUi

internal object ImageViewerFragmentWatcherClosure1x7 : (ImageViewerViewModel.ViewState) -> List<ThumbImageUi> {
    override fun invoke(state: ImageViewerViewModel.ViewState) = state.thumbList
}
