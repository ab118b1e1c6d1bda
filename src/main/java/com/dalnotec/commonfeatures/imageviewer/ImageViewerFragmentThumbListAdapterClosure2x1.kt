/*
 * Sends each image it receives to selectThumbnail on the fragment's view model.
 */
package com.dalnotec.commonfeatures.imageviewer

import com.dalnotec.commonfeatures.imageviewer.model.ImageUi

internal class ImageViewerFragmentThumbListAdapterClosure2x1(private val fragment: ImageViewerFragment) : (ImageUi) -> Unit {
    override fun invoke(image: ImageUi) {
        fragment.viewModel.selectThumbnail(image)
    }
}
