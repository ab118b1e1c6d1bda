/*
 * A state-update function that replaces listOfUserGalleryImages with the captured URIs as strings,
 * in the same order. An empty list clears the gallery.
 */
package com.dalnotec.features.addcomment

import android.net.Uri

internal class AddCommentViewModelUpdateUserGalleryImagesClosure2x1(
    private val list: List<Uri>
) : (AddCommentViewModel.ViewState) -> AddCommentViewModel.ViewState {
    override fun invoke(currentState: AddCommentViewModel.ViewState): AddCommentViewModel.ViewState =
        currentState.copy(
            listOfUserGalleryImages = list.map { it.toString() },
        )
}
