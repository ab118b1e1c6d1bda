/*
 * Reducer that copies the multi-camera view state and swaps in the given camera selector as its
 * camera mode.
 */
package com.dalnotec.commonfeatures.multicamera

import androidx.camera.core.CameraSelector

internal class MultiCameraViewModelFlipCameraClosure1x1(private val mode: CameraSelector) :
    (MultiCameraViewModel.ViewState) -> MultiCameraViewModel.ViewState {
    override fun invoke(it: MultiCameraViewModel.ViewState): MultiCameraViewModel.ViewState {
        return it.copy(cameraMode = mode)
    }
}
