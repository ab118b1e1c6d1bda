/*
 * Defines a kotlinx.serialization payload with two integer ids and three strings, each string
 * wrapped in its own single-field object, so the serialized JSON uses PascalCase keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateNoteRemoteParams(

    @SerialName("WorkOrderId")
    val workOrderId: Int,
    @SerialName("NoteId")
    val noteId: Int,

    @SerialName("MailedTo")
    val mailedTo: MailedTo,
    @SerialName("Note")
    val note: Note,
    @SerialName("OriginalNote")
    val originalNote: OriginalNote

) {

    /**
     * The wrapper makes mailedTo serialize as {"MailedTo":{"Value":"..."}} rather than as a bare
     * string.
     */
    @Serializable
    data class MailedTo(

        @SerialName("Value")
        val value: String

    )

    @Serializable
    data class Note(

        @SerialName("Value")
        val value: String

    )

    @Serializable
    data class OriginalNote(

        @SerialName("Value")
        val value: String

    )

}
