/*
 * Reducer that copies the multi-camera view state with the permission reason set to the captured
 * value, leaving all other fields unchanged.
 */
package com.dalnotec.commonfeatures.multicamera

import com.dalnotec.commonfeatures.filepicker.model.RequestPermissionReason

internal class MultiCameraViewModelRequestCameraPermissionClosure1x1(private val reason: RequestPermissionReason) :
    (MultiCameraViewModel.ViewState) -> MultiCameraViewModel.ViewState {
    override fun invoke(it: MultiCameraViewModel.ViewState): MultiCameraViewModel.ViewState {
        return it.copy(permissionReason = reason)
    }
}
