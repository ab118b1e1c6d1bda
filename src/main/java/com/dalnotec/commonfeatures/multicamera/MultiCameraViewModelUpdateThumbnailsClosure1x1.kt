/*
 * Reducer that puts a new photo list and selected position into the multi-camera view state and
 * always enables Next.
 */
package com.dalnotec.commonfeatures.multicamera

import com.dalnotec.commonfeatures.multicamera.model.Photo

internal class MultiCameraViewModelUpdateThumbnailsClosure1x1(
    private val updatedList: List<Photo>,
    private val model: MultiCameraViewModel,
    private val currentImagePosition: Int
) : (MultiCameraViewModel.ViewState) -> MultiCameraViewModel.ViewState {
    override fun invoke(it: MultiCameraViewModel.ViewState): MultiCameraViewModel.ViewState {
        return it.copy(
            imagesList = updatedList,
            currentImagePosition = currentImagePosition,
            isNextEnabled = true,
            isTakePhotoBtnEnabled = updatedList.filterIsInstance<Photo.Image>().size < model.maxPhotoCount
        )
    }
}
