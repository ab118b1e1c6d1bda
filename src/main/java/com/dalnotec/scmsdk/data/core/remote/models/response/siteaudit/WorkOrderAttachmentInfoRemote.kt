/*
 * Models the JSON of a work order's attachment list for kotlinx.serialization, decoding the
 * top-level "value" array into AttachmentInfoResponse entries.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WorkOrderAttachmentInfoRemote(
    @SerialName("value")
    val attachments: List<AttachmentInfoResponse>
) {
    /**
     * Decoding fails if Id, Name, TimeStamp or Uri is missing, while Description, NoteId and
     * Visibility fall back to null; TimeStamp stays an unparsed string.
     */
    @Serializable
    data class AttachmentInfoResponse(
        @SerialName("Id")
        val id: Int,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Name")
        val name: String,
        @SerialName("TimeStamp")
        val timeStamp: String,
        @SerialName("Uri")
        val uri: String,
        @SerialName("NoteId")
        val noteId: String? = null,
        @SerialName("Visibility")
        val visibility: String? = null
    )
}
