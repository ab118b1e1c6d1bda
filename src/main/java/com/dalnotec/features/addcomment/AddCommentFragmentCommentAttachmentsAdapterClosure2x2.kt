/*
 * Adapts the fragment view model's onEditAttachmentClick into a (String) -> Unit callback, reading
 * viewModel on each call.
 */
package com.dalnotec.features.addcomment

internal class AddCommentFragmentCommentAttachmentsAdapterClosure2x2(private val fragment: AddCommentFragment) : (String) -> Unit {

    override operator fun invoke(it: String) {
        fragment.viewModel.onEditAttachmentClick(it)
    }
}
