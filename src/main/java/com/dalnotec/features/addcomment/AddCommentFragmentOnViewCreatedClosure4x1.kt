/*
 * Confirm action for the attachment delete dialog, passing the event's id to
 * onConfirmDeleteAttachment.
 */
package com.dalnotec.features.addcomment

internal class AddCommentFragmentOnViewCreatedClosure4x1(
    private val fragment: AddCommentFragment,
    private val event: AddCommentViewModel.Event
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws ClassCastException for any other Event subtype.
        fragment.viewModel.onConfirmDeleteAttachment(
            (event as AddCommentViewModel.Event.ShowConfirmDialogDeleteAttachment).id
        )
    }
}
