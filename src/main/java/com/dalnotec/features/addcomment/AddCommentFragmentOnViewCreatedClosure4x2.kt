/*
 * Zero-argument callback that calls the view model's onConfirmDeleteComment when invoked.
 */
package com.dalnotec.features.addcomment

internal class AddCommentFragmentOnViewCreatedClosure4x2(private val fragment: AddCommentFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.onConfirmDeleteComment()
    }
}
