/*
 * Converts an asset attachment DTO into the domain AssetAttachments model by copying the id, asset
 * id and date and filling every other nullable field with a default.
 */
package com.dalnotec.scsdk.data.mappers.assetatachments

import com.dalnotec.scsdk.data.dto.assetatachment.AssetAttachmentsDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.toolskit.extensions.orFalse
import javax.inject.Inject

class AssetAttachmentsMapper @Inject constructor(): IMap<AssetAttachmentsDTO, AssetAttachments>{

    /**
     * Text fields that are null become empty strings, so consumers such as
     * AssetWithAttachmentsMapper can test them with isNullOrEmpty alone.
     */
    override fun map(what: AssetAttachmentsDTO): AssetAttachments = AssetAttachments(
        id = what.id,
        assetId = what.assetId,
        date = what.date,
        fileName = what.fileName.orEmpty(),
        thumbnailUri = what.thumbnailUri.orEmpty(),
        thumbnailPath = what.thumbnailPath.orEmpty(),
        filePath = what.filePath.orEmpty(),
        uri = what.uri.orEmpty(),
        isPrimary = what.isPrimary.orFalse(),
        comment = what.comment.orEmpty(),
        isSuccess = what.isSuccess.orFalse(),
        message = what.message.orEmpty(),
    )
}
