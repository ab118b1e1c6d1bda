/*
 * Reducer that stores the save-to-gallery choice given at construction and leaves all other state
 * fields as they were.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState

internal class AddCommentViewModelOnSaveToGalleryChangedClosure(
    private val isSaveToGallery: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(isSaveToGallery = isSaveToGallery)
    }

}
