/*
 * Reducer that returns a copy of the multi-camera view state with only the flash mode replaced.
 */
package com.dalnotec.commonfeatures.multicamera

internal class MultiCameraViewModelChangeFlashModeClosure1x1(private val updatedFlashMode: Int) :
    (MultiCameraViewModel.ViewState) -> MultiCameraViewModel.ViewState {
    override fun invoke(it: MultiCameraViewModel.ViewState): MultiCameraViewModel.ViewState {
        return it.copy(flashMode = updatedFlashMode)
    }
}
