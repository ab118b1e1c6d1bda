/*
 * Describes a note as decoded from a remote response with kotlinx.serialization, mapping each
 * PascalCase JSON key to a property through SerialName. The note holds an optional pinned-info
 * object and an optional list of attachment objects, and each has its own nested serializable
 * class. Dates stay raw strings, so any parsing happens outside these classes.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Id has no default, so a payload without it fails to decode. Every other key may be absent
 * and then decodes to null. AttachmentIds and Attachments are read from separate keys, and nothing
 * here ties one list to the other.
 */
@Serializable
data class NoteRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("DocumentId")
    val documentId: String? = null,
    @SerialName("RecordId")
    val recordId: Int? = null,
    @SerialName("WorkOrderNumber")
    val workOrderNumber: String? = null,
    @SerialName("Number")
    val number: Int? = null,
    @SerialName("IsPinned")
    val isPinned: Boolean? = null,
    @SerialName("Content")
    val content: String? = null,
    @SerialName("CreatedDate")
    val createdDate: String? = null,
    @SerialName("UpdatedDate")
    val updatedDate: String? = null,
    @SerialName("ScheduledDate")
    val scheduledDate: String? = null,
    @SerialName("FollowUpDate")
    val followUpDate: String? = null,
    @SerialName("ActionRequired")
    val actionRequired: Boolean? = null,
    @SerialName("ReschedReason")
    val reschedReason: String? = null,
    @SerialName("MailedTo")
    val mailedTo: String? = null,
    @SerialName("CreatedBy")
    val createdBy: String? = null,
    @SerialName("UpdatedBy")
    val updatedBy: String? = null,
    @SerialName("Visibility")
    val visibility: Int? = null,
    @SerialName("VisibilityFormat")
    val visibilityFormat: String? = null,
    @SerialName("UserId")
    val userId: Int? = null,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null,
    @SerialName("ProviderId")
    val providerId: Int? = null,
    @SerialName("GroupId")
    val groupId: String? = null,
    @SerialName("Type")
    val type: String? = null,
    @SerialName("TypeId")
    val typeId: Int? = null,
    @SerialName("PinnedInfo")
    val notePinnedInfo: NotePinnedInfo? = null,
    @SerialName("AttachmentIds")
    val attachmentIds: List<Int>? = null,
    @SerialName("Attachments")
    val attachments: List<NoteAttachmentRemote>? = null,
    @SerialName("TemplateId")
    val templateId: String? = null,
) {

    // Inside PinnedInfo, UserId is required, so a pinned object without it makes the whole note
    // fail to decode.
    @Serializable
    data class NotePinnedInfo(
        @SerialName("UserId")
        val userId: Int,
        @SerialName("UserName")
        val userName: String? = null,
        @SerialName("Date")
        val date: String? = null
    )

    // Every field has a default, so an empty attachment object still decodes. Visibility here is a
    // string, unlike the integer Visibility on the note.
    @Serializable
    data class NoteAttachmentRemote(
        @SerialName("Id")
        val id: Int? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("Uri")
        val uri: String? = null,
        @SerialName("Visibility")
        val visibility: String? = null,
        @SerialName("DateTime")
        val dateTime: String? = null,
    )
}
