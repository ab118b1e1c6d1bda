/*
 * Turns a position and Uri callback into a request to the view model to play a video.
 */
package com.dalnotec.features.managedasset.assetdetails

import android.net.Uri
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

internal class AssetRecordDetailsFragmentAssetAttachmentAdapterClosure2x2(
    private val viewModel: AssetRecordDetailsViewModel
) : (Int, Uri) -> Unit {

    override fun invoke(position: Int, uri: Uri) {
        // Both arguments keep the order they arrive in and are not checked.
        viewModel.onVideoPlayClicked(position, uri)
    }
}
