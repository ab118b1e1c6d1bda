/*
 * Models the entries of an asset's attachment list as a sealed type with two kinds, file
 * attachments and title rows. Each kind passes its own id up as the shared id.
 */
package com.dalnotec.features.managedasset.common.model

import android.net.Uri

sealed class AssetAttachmentUi(val id: Int) {

    data class AttachmentUi(
        val attachmentId: Int,
        val uri: Uri,
        val fileName: String,
        val filePath: String,
        val isImage: Boolean,
        val isVideo: Boolean,
        val isEditable: Boolean,
        val timestamp: Long = 0
    ) : AssetAttachmentUi(attachmentId)

    data class TitleUi(
        val titleId: Int,
        val value: String
    ) : AssetAttachmentUi(titleId)
}
