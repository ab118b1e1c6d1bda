package com.dalnotec.scmsdk.api.features.siteaudit.model

/**
 * Full-size and resized download URLs of one attachment on the server.
 */
data class AttachmentUrl(
        val serverId: Int,
        val url: String,
        val urlResized: String
)
