/*
 * Translates attachments in both directions between the server DTOs, the domain Attachment and the
 * SDK note attachment type. Reading a DTO replaces nulls with zero, with empty strings, or with
 * type 2. Writing back to the server sends only name, description, type and path. The SDK
 * conversions carry the timestamp as text in yyyy-MM-dd'T'HH:mm:ss form and pass an empty string
 * as their fifth argument.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.dalnotec.scsdk.data.dto.attachment.AttachmentPostDTO
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.date.dateToString
import javax.inject.Inject

class AttachmentMapper @Inject constructor() : IMap<AttachmentDTO, Attachment> {

    override fun map(what: AttachmentDTO): Attachment {
        return Attachment().apply {
            this.id = what.id.orZero()
            this.name = what.name.orEmpty()
            this.description = what.description.orEmpty()
            this.timestamp = what.timestamp
            this.uri = what.uri.orEmpty()
            this.type = what.type ?: 2
            // Both path and fileName take the DTO's fileName, while remoteName is kept separately.
            this.path = what.fileName.orEmpty()
            this.remoteName = what.remoteName.orEmpty()
            this.fileName = what.fileName.orEmpty()
            if (this.name.isBlank() && this.fileName.split("/").lastOrNull() == null) {
                this.id.toString()
            }
        }
    }

    fun map(what: Attachment): AttachmentPostDTO {
        return AttachmentPostDTO().apply {
            this.name = what.name
            this.description = what.description
            this.type = what.type
            this.path = what.path
        }
    }

    /**
     * Fields that are not listed keep the Attachment constructor's defaults, and the date string
     * is parsed by getDateFromString.
     */
    fun mapSdk(what: SdkNote.SdkNoteAttachment) = Attachment(
        id = what.id.orZero(),
        name = what.name,
        description = what.description,
        uri = what.uri,
        timestamp = what.dateTime.getDateFromString(),
    )

    /**
     * A null timestamp becomes an empty string rather than a formatted date.
     */
    fun mapToSdk(what: Attachment): SdkNote.SdkNoteAttachment = SdkNote.SdkNoteAttachment(
        what.id.orZero(),
        what.description,
        what.name,
        what.uri,
        "",
        what.timestamp?.dateToString("yyyy-MM-dd'T'HH:mm:ss").orEmpty()
    )

    fun mapToSdk(what: AttachmentDTO): SdkNote.SdkNoteAttachment = SdkNote.SdkNoteAttachment(
        what.id.orZero(),
        what.description.orEmpty(),
        what.name.orEmpty(),
        what.uri.orEmpty(),
        "",
        what.timestamp?.dateToString("yyyy-MM-dd'T'HH:mm:ss").orEmpty()
    )
}
