/*
 * Converts note responses from the remote API into NoteData and NoteRecipientData, replacing null
 * fields with the orEmpty and orFalse defaults so callers receive non-null values. map builds each
 * note and sends every attachment through mapAttachment. mapRecipient is separate, and the mapper
 * holds no state, so calls can come in any order.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.notes

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.NoteRecipientRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.NoteRemote
import com.dalnotec.scmsdk.data.model.notes.NoteData
import com.dalnotec.scmsdk.data.model.notes.NoteRecipientData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

class WorkOrderNotesRemoteMapper {

    /**
     * The id is passed through as is, and visibilityFormat goes raw to SdkNoteVisibility.from;
     * every other field gets a default. A null attachments list becomes the orEmpty default rather
     * than failing on the map call.
     */
    fun map(remote: NoteRemote): NoteData {
        return NoteData(
            remote.id,
            remote.number.orEmpty(),
            remote.workOrderNumber.orEmpty(),
            remote.isPinned.orFalse(),
            remote.content.orEmpty(),
            remote.createdDate.orEmpty(),
            remote.actionRequired.orFalse(),
            remote.mailedTo.orEmpty(),
            remote.createdBy.orEmpty(),
            remote.visibility.orEmpty(),
            SdkNoteVisibility.from(remote.visibilityFormat),
            remote.userId.orEmpty(),
            remote.subscriberId.orEmpty(),
            remote.providerId.orEmpty(),
            remote.attachments?.map(::mapAttachment).orEmpty()
        )
    }

    private fun mapAttachment(attachment: NoteRemote.NoteAttachmentRemote): NoteData.NoteAttachmentData =
        NoteData.NoteAttachmentData(
            attachment.id.orEmpty(),
            attachment.description.orEmpty(),
            attachment.name.orEmpty(),
            attachment.uri.orEmpty(),
            attachment.visibility.orEmpty(),
            attachment.dateTime.orEmpty()
        )

    /**
     * Each of the four recipient fields falls back to its orEmpty default when the response omits
     * it.
     */
    fun mapRecipient(remote: NoteRecipientRemote): NoteRecipientData =
        NoteRecipientData(
            remote.id.orEmpty(),
            remote.userName.orEmpty(),
            remote.email.orEmpty(),
            remote.recipientType.orEmpty()
        )
}
