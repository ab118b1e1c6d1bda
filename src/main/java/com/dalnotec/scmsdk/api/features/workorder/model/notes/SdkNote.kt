/*
 * Describes a work order note and its attachments as kotlinx-serializable data, so they can be
 * encoded to and decoded from formats such as JSON.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.notes

import kotlinx.serialization.Serializable

/**
 * Visibility is held both as a raw Int and as SdkNoteVisibility, and nothing here keeps the two
 * consistent.
 */
@Serializable
data class SdkNote(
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
    val attachments: List<SdkNoteAttachment>
) {
    /**
     * Attachment visibility and dateTime are kept as plain strings and are not parsed.
     */
    @Serializable
    data class SdkNoteAttachment(
        val id: Int,
        val description: String,
        val name: String,
        val uri: String,
        val visibility: String,
        val dateTime: String
    )
}
