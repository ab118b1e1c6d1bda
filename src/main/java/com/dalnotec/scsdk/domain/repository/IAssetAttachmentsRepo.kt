/*
 * Declares suspending uploads of content referenced by a Uri to an asset or to an asset group. The
 * uploads return lists of attachments or groups. A batch lookup gets the primary attachments for
 * many asset ids at once.
 */
package com.dalnotec.scsdk.domain.repository

import android.net.Uri
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup

interface IAssetAttachmentsRepo {

    suspend fun postAssetAttachment(assetId: Int, attachmentUri: Uri, isDefault: Boolean): List<AssetAttachments>

    suspend fun postGroupAttachments(assetGroupId: Int, attachmentUri: Uri): List<AssetTypeGroup>

    suspend fun getPrimaryAttachmentsByAssetIds(assetIds: List<Int>): List<AssetAttachments>
}
