/*
 * Suspending upload step that converts the photo Uri via createThumbPhoto and posts it as an
 * attachment of the selected group, returning the repository's group list.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import android.net.Uri

import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import kotlinx.coroutines.CoroutineScope

internal class SelectAssetViewModelSendGroupPhotoAssetTypeGroupClosure2x1(
    private val viewModel: SelectAssetViewModel,
    private val selectedGroup: AssetGroupModel,
    private val uriPhoto: Uri
) : suspend (CoroutineScope) -> List<AssetTypeGroup> {

    override suspend fun invoke(scope: CoroutineScope): List<AssetTypeGroup> {
        // The group's id is the only field of the model that is used.
        val groupId = selectedGroup.id
        val modifiedUri = viewModel.createThumbPhoto(uriPhoto)
        return viewModel.assetAttachmentsRepository.postGroupAttachments(groupId, modifiedUri)
    }
}
