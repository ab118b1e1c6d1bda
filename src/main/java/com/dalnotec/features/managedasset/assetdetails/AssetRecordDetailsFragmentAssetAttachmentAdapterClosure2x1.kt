/*
 * Forwards an attachment tap to the view model's image click handler, so a list adapter can report
 * clicks through a plain function value.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi

internal class AssetRecordDetailsFragmentAssetAttachmentAdapterClosure2x1(
    private val viewModel: AssetRecordDetailsViewModel
) : (AssetAttachmentUi) -> Unit {

    override fun invoke(attachment: AssetAttachmentUi) {
        // The attachment is passed on unchanged; nothing is checked or filtered here.
        viewModel.onImageClicked(attachment)
    }
}
