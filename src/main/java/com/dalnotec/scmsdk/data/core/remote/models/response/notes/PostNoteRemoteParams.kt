/*
 * Describes a note sent to the remote service, serialized with kotlinx.serialization under
 * capitalized JSON keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only note is non-null, but callers must still pass all four arguments, since none has a default.
 */
@Serializable
data class PostNoteRemoteParams(
    @SerialName("Note")
    val note: String,
    @SerialName("MailedTo")
    val mailedTo: String?,
    @SerialName("ActionRequired")
    val actionRequired: Boolean?,
    @SerialName("AttachmentsIds")
    val attachmentsIds: List<Int>?
)
