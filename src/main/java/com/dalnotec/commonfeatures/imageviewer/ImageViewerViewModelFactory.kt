/*
 * Builds ImageViewerViewModel instances that combine three per-screen values, supplied at runtime
 * through the nested assisted factory, with three providers injected by Dagger. Callers first get
 * an ImageViewerViewModelFactory from Factory.create, then hand it to a ViewModelProvider, which
 * calls create when it needs the view model.
 */
package com.dalnotec.commonfeatures.imageviewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ImageViewerViewModelFactory @AssistedInject constructor(
    @Assisted private val currentImage: ImageUi,
    @Assisted private val imageList: List<ImageUi>,
    @Assisted private val isShareImageButtonVisible: Boolean,
    private val mediaStoreProvider: MediaStoreProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so every call returns a new ImageViewerViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ImageViewerViewModel(
        currentImage,
        imageList,
        isShareImageButtonVisible,
        mediaStoreProvider,
        dispatcherProvider,
        resourceProvider
    ) as T

    @AssistedFactory
    interface Factory {
        fun create(
            currentImage: ImageUi,
            imageList: List<ImageUi>,
            isShareImageButtonVisible: Boolean,
        ): ImageViewerViewModelFactory
    }
}
