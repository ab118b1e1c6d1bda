/*
 * Property reference reading isNextEnabled from a MultiCameraViewModel.ViewState; a receiver of
 * another type throws ClassCastException.
 */
package com.dalnotec.commonfeatures.multicamera

import kotlin.jvm.internal.PropertyReference1Impl

internal object MultiCameraFragmentWatcherClosure1x5 :
    PropertyReference1Impl(MultiCameraViewModel.ViewState::class.java, "isNextEnabled", "isNextEnabled()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MultiCameraViewModel.ViewState).isNextEnabled
    }
}
