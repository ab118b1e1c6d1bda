/*
 * Computes the next view state when a thumbnail is chosen, reading the image list and the current
 * thumbnails from the view model rather than from the incoming state.
 */
package com.dalnotec.commonfeatures.imageviewer

import com.dalnotec.commonfeatures.imageviewer.model.ImageUi

/**
 * Moves the view state to [item] and marks its thumbnail as the selected one.
 */
internal class ImageViewerViewModelSelectThumbnailClosure1x1(
    private val item: ImageUi,
    private val viewModel: ImageViewerViewModel,
    private val isDownLoadButtonVisible: Boolean,
    private val currentImage: ImageUi,
) : (ImageViewerViewModel.ViewState) -> ImageViewerViewModel.ViewState {

    /**
     * Every thumb whose image equals item gets isSelected true and all others false, so for thumbs
     * A, B, C and item B only B is selected. If item is not in imageList, indexOf gives -1 as the
     * position.
     */
    override fun invoke(it: ImageViewerViewModel.ViewState): ImageViewerViewModel.ViewState {
        val name = item.name
        val currentPosition = viewModel.imageList.indexOf(item)
        val thumbList = viewModel.stateValue.thumbList
            .map { it.copy(isSelected = (it.image == item)) }

        return it.copy(
            title = name,
            isDownLoadButtonVisible = isDownLoadButtonVisible,
            currentImage = currentImage,
            currentImagePosition = currentPosition,
            thumbList = thumbList
        )
    }
}
