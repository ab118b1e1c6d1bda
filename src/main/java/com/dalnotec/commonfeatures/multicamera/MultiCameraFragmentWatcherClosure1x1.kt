/*
 * Property reference reading imagesList from a MultiCameraViewModel.ViewState; a receiver of
 * another type throws ClassCastException.
 */
package com.dalnotec.commonfeatures.multicamera

import kotlin.jvm.internal.PropertyReference1Impl

internal object MultiCameraFragmentWatcherClosure1x1 :
    PropertyReference1Impl(MultiCameraViewModel.ViewState::class.java, "imagesList", "getImagesList()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MultiCameraViewModel.ViewState).imagesList
    }
}
