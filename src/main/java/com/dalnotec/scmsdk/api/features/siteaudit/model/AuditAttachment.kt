package com.dalnotec.scmsdk.api.features.siteaudit.model

/**
 * A file attached to an audit comment or work order before upload: the bytes travel in fileData,
 * url and urlResized are empty until the server has it.
 */
data class AuditAttachment(
        val fileName: String,
        val filePath: String,
        val mimeType: String,
        val fileData: ByteArray,
        val url: String,
        val urlResized: String
)
