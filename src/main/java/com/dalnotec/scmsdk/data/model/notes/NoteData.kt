/*
 * Immutable value holders for a work-order note and its attachments, nested as a list of
 * attachment records.
 */
package com.dalnotec.scmsdk.data.model.notes

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility

/**
 * Visibility is stored both as a raw Int and as SdkNoteVisibility; nothing here keeps them
 * consistent, so callers must set both.
 */
data class NoteData
    (
    val id: Int,
    val number: Int,
    val workOrderNumber: String,
    val isPinned: Boolean,
    val content: String,
    val createdDate: String,
    val actionRequired: Boolean,
    val mailedTo: String,
    val createdBy: String,
    val visibility: Int,
    val visibilityFormat: SdkNoteVisibility,
    val userId: Int,
    val subscriberId: Int,
    val providerId: Int,
    val attachments: List<NoteAttachmentData>
) {


    data class NoteAttachmentData
        (
        val id: Int,
        val description: String,
        val name: String,
        val uri: String,
        val visibility: String,
        val dateTime: String
    )

}
