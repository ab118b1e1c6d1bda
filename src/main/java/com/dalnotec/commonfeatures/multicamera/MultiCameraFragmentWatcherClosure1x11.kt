/*
 * Property reference reading cameraMode, a CameraSelector, from a MultiCameraViewModel.ViewState;
 * a receiver of another type throws ClassCastException.
 */
package com.dalnotec.commonfeatures.multicamera

import kotlin.jvm.internal.PropertyReference1Impl

internal object MultiCameraFragmentWatcherClosure1x11 :
    PropertyReference1Impl(MultiCameraViewModel.ViewState::class.java, "cameraMode", "getCameraMode()Landroidx/camera/core/CameraSelector;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MultiCameraViewModel.ViewState).cameraMode
    }
}
