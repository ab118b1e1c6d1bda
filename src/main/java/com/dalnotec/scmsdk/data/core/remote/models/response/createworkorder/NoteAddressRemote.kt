/*
 * Models a serialized response carrying two lists of email entries, primary and notes, mapped from
 * capitalized JSON keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteAddressRemote (
    @SerialName("PrimaryEmails")
    val primaryEmails: List<NoteEmail>,

    @SerialName("NotesEmails")
    val notesEmails: List<NoteEmail>
){
    /**
     * No field has a default, so every key must appear when decoding; only Id and Name accept
     * null.
     */
    @Serializable
    data class NoteEmail (
        @SerialName("Id")
        val id: String?,

        @SerialName("Email")
        val email: String,

        @SerialName("Name")
        val name: String?,

        @SerialName("IsDeletable")
        val isDeletable: Boolean,

        @SerialName("IsAC")
        val isAc: Boolean,

        @SerialName("IsFM")
        val isFm: Boolean
    )
}
