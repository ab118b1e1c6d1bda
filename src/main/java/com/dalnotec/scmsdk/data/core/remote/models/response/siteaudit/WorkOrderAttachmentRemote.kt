/*
 * Decodes the reply to an upload; a reply without a "value" key gives an empty list, so callers
 * cannot tell it apart from an upload that stored nothing.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to an attachment upload: the stored attachments under "value".
 */
@Serializable
internal data class WorkOrderAttachmentRemote(
    @SerialName("value")
    val attachmentList: List<AttachmentResponse> = emptyList()
) {
    /**
     * Every field is optional, and Id is a string here, not an Int as in the other models.
     */
    @Serializable
    data class AttachmentResponse(
        @SerialName("Id")
        val id: String? = null,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("Path")
        val path: String? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Url")
        val url: String? = null
    )
}
