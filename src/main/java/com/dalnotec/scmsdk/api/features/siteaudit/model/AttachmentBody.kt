package com.dalnotec.scmsdk.api.features.siteaudit.model

/**
 * The downloaded bytes of one attachment, with its server id and file name.
 */
data class AttachmentBody(
        val attachmentServerId: Int,
        val fileName: String,
        val fileData: ByteArray
)
