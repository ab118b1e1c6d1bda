/*
 * Adapts the fragment view model's onDeleteAttachmentClick into a (String) -> Unit callback,
 * reading viewModel on each call.
 */
package com.dalnotec.features.addcomment

internal class AddCommentFragmentCommentAttachmentsAdapterClosure2x1(private val fragment: AddCommentFragment) : (String) -> Unit {

    override operator fun invoke(it: String) {
        fragment.viewModel.onDeleteAttachmentClick(it)
    }
}
