/*
 * Turns work-order note data into the public SDK note types. map converts a note and, through the
 * private mapAttachment, each of its attachments, while mapRecipient converts a recipient on its
 * own. Every field is copied unchanged, and the class holds no state, so calls need no order.
 */
package com.dalnotec.scmsdk.data.mapper.notes

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteRecipient
import com.dalnotec.scmsdk.data.model.notes.NoteData
import com.dalnotec.scmsdk.data.model.notes.NoteRecipientData

internal class NotesMapper {

    /**
     * Attachments come out in the same order and count as in the remote note, so an empty list
     * stays empty.
     */
    fun map(remote: NoteData): SdkNote {
        return SdkNote(
            id = remote.id,
            workOrderNumber = remote.workOrderNumber,
            number = remote.number,
            content = remote.content,
            isPinned = remote.isPinned,
            createdDate = remote.createdDate,
            actionRequired = remote.actionRequired,
            mailedTo = remote.mailedTo,
            createdBy = remote.createdBy,
            visibility = remote.visibility,
            visibilityFormat = remote.visibilityFormat,
            userId = remote.userId,
            subscriberId = remote.subscriberId,
            providerId = remote.providerId,
            attachments = remote.attachments.map { mapAttachment(it) }
        )
    }

    private fun mapAttachment(attachment: NoteData.NoteAttachmentData): SdkNote.SdkNoteAttachment {
        return SdkNote.SdkNoteAttachment(
            id = attachment.id,
            description = attachment.description,
            name = attachment.name,
            uri = attachment.uri,
            visibility = attachment.visibility,
            dateTime = attachment.dateTime
        )
    }

    /**
     * Shares nothing with map or mapAttachment, and each recipient field is copied as is.
     */
    fun mapRecipient(remote: NoteRecipientData): SdkNoteRecipient {
        return SdkNoteRecipient(
            id = remote.id,
            userName = remote.userName,
            email = remote.email,
            recipientType = remote.recipientType,
        )
    }
}
