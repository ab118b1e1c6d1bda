/*
 * Describes one comment attachment as decoded by kotlinx.serialization: its id, file names, full
 * and resized content URLs, and content type.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Id is required, and any other key that is absent decodes to null; ContentUrl and
 * ContentUrlResized fill url and urlResized.
 */
@Serializable
data class CommentAttachmentRemote(
        @SerialName("Id")
        val id: Int,
        @SerialName("FileName")
        val fileName: String? = null,
        @SerialName("RemoteName")
        val remoteName: String? = null,
        @SerialName("ContentUrl")
        val url: String? = null,
        @SerialName("ContentUrlResized")
        val urlResized: String? = null,
        @SerialName("ContentType")
        val contentType: String? = null
)
