/*
 * Turns asset attachment records into list items for the attachments UI, and turns one item back
 * into an Attachment. A non-empty result starts with a title item holding the localized heading,
 * followed by one item per attachment in input order. An empty input gives an empty list, so no
 * heading is shown. The image and video flags come from the media store provider checking each
 * file name.
 */
package com.dalnotec.features.managedasset.common.mapper

import android.net.Uri
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import javax.inject.Inject

class AssetAttachmentsUiMapper @Inject constructor(
    private val mediaStoreProvider: MediaStoreProvider,
    private val resourceProvider: ResourceProvider
) {

    fun map(assetAttachments: List<AssetAttachments>, isEditable: Boolean): List<AssetAttachmentUi> {
        val attachments = assetAttachments.map { map(it, isEditable) }
        return if (attachments.isNotEmpty()) {
            arrayListOf(AssetAttachmentUi.TitleUi(0, resourceProvider.getString(R.string.Attachments))) +
                    attachments
        } else {
            emptyList()
        }
    }

    private fun map(
        assetAttachment: AssetAttachments,
        isEditable: Boolean
    ): AssetAttachmentUi.AttachmentUi {
        return AssetAttachmentUi.AttachmentUi(
            attachmentId = assetAttachment.id,
            uri = Uri.parse(assetAttachment.uri),
            fileName = assetAttachment.fileName,
            filePath = assetAttachment.filePath,
            isImage = mediaStoreProvider.isImage(assetAttachment.fileName),
            isVideo = mediaStoreProvider.isVideo(assetAttachment.fileName),
            isEditable = isEditable
        )
    }

    /**
     * The cast throws if it is handed the title item, so only AttachmentUi entries may be passed.
     * The uri is stored back in its string form.
     */
    fun mapToAttachment(assetAttachment: AssetAttachmentUi): Attachment {
        return with(assetAttachment as AssetAttachmentUi.AttachmentUi) {
            Attachment(
                id = assetAttachment.id,
                fileName = fileName,
                path = filePath,
                uri = uri.toString()
            )
        }
    }
}
