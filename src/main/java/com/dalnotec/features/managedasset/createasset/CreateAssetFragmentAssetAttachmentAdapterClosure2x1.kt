/*
 * Passes a video-play tap, with its position and URI, straight to the view model's handler.
 */
package com.dalnotec.features.managedasset.createasset

import android.net.Uri

internal class CreateAssetFragmentAssetAttachmentAdapterClosure2x1(
    private val viewModel: CreateAssetViewModel
) : (Int, Uri) -> Unit {

    override fun invoke(position: Int, uri: Uri) {
        viewModel.onVideoPlayClick(position, uri)
    }
}
