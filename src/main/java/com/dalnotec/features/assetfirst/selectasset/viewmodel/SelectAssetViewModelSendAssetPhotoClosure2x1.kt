/*
 * Suspending upload step that passes the photo Uri through createThumbPhoto and posts the result
 * as an attachment of the given asset id.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import android.net.Uri

import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import kotlinx.coroutines.CoroutineScope

internal class SelectAssetViewModelSendAssetPhotoClosure2x1(
    private val viewModel: SelectAssetViewModel,
    private val assetIdPhoto: Int,
    private val uriPhoto: Uri
) : suspend (CoroutineScope) -> List<AssetAttachments> {

    override suspend fun invoke(scope: CoroutineScope): List<AssetAttachments> {
        val modifiedUri = viewModel.createThumbPhoto(uriPhoto)
        // Only the modified Uri is sent, and the last argument is always true here.
        return viewModel.assetAttachmentsRepository.postAssetAttachment(assetIdPhoto, modifiedUri, true)
    }
}
