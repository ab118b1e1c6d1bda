/*
 * Property reference to ViewState.listOfUserGalleryImages, used to pick that field out of each
 * state.
 */
package com.dalnotec.commonfeatures.filepicker

import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object FilePickerDialogWatcherClosure1x1 : PropertyReference1Impl(
    FilePickerViewModel.ViewState::class.java,
    "listOfUserGalleryImages",
    "getListOfUserGalleryImages()Ljava/util/List;",
    0
) {
    /**
     * The receiver is cast to ViewState, so a receiver of any other type throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as FilePickerViewModel.ViewState).listOfUserGalleryImages
}
