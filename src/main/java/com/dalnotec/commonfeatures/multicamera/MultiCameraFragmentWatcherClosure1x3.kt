/*
 * Property reference reading currentImagePosition, boxed as an Int, from a
 * MultiCameraViewModel.ViewState; a receiver of another type throws ClassCastException.
 */
package com.dalnotec.commonfeatures.multicamera

import kotlin.jvm.internal.PropertyReference1Impl

internal object MultiCameraFragmentWatcherClosure1x3 :
    PropertyReference1Impl(MultiCameraViewModel.ViewState::class.java, "currentImagePosition", "getCurrentImagePosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MultiCameraViewModel.ViewState).currentImagePosition
    }
}
