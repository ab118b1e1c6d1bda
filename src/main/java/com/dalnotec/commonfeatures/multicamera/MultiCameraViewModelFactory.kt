/*
 * Builds MultiCameraViewModel with one value supplied at creation time rather than from injection.
 */
package com.dalnotec.commonfeatures.multicamera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The caller's value becomes the view model's maxPhotoCount, the number of photo slots.
 */
class MultiCameraViewModelFactory @AssistedInject constructor(
    @Assisted private val cameraLens: Int
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; each call makes a new MultiCameraViewModel from cameraLens.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MultiCameraViewModel(cameraLens) as T

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies cameraLens when asking for the factory.
         */
        fun create(cameraLens: Int): MultiCameraViewModelFactory
    }
}
