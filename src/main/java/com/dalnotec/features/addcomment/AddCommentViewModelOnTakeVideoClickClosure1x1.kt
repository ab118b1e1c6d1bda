/*
 * A state-update function that copies a ViewState. It sets takeVideoUri and videoFileName to the
 * captured values and leaves every other field unchanged.
 */
package com.dalnotec.features.addcomment

import android.net.Uri

internal class AddCommentViewModelOnTakeVideoClickClosure1x1(
    private val uri: Uri,
    private val videoFileName: String
) : (AddCommentViewModel.ViewState) -> AddCommentViewModel.ViewState {
    override fun invoke(currentState: AddCommentViewModel.ViewState): AddCommentViewModel.ViewState =
        currentState.copy(
            takeVideoUri = uri,
            videoFileName = videoFileName
        )
}
