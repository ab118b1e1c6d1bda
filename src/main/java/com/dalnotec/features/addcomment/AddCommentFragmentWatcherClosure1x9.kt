/*
 * Lets callers read a ViewState's Boolean isSaveToGallery through one shared property-reference
 * object.
 */
package com.dalnotec.features.addcomment

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to AddCommentViewModel.ViewState::isSaveToGallery
internal object AddCommentFragmentWatcherClosure1x9 : PropertyReference1Impl(
    AddCommentViewModel.ViewState::class.java,
    "isSaveToGallery",
    "isSaveToGallery()Z",
    0
) {

    override fun get(viewState: Any?): Any? {
        // A null or non-ViewState argument makes this cast throw.
        return (viewState as AddCommentViewModel.ViewState).isSaveToGallery
    }
}
