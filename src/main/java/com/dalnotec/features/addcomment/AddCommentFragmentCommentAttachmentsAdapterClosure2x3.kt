/*
 * Adapts the fragment view model's onVideoPlayClick into a (String) -> Unit callback, reading
 * viewModel on each call.
 */
package com.dalnotec.features.addcomment

internal class AddCommentFragmentCommentAttachmentsAdapterClosure2x3(private val fragment: AddCommentFragment) : (String) -> Unit {

    override operator fun invoke(it: String) {
        fragment.viewModel.onVideoPlayClick(it)
    }
}
