/*
 * Immutable record of one note recipient: user name, email and type.
 */
package com.dalnotec.scmsdk.data.model.notes

data class NoteRecipientData(
    val id: Int,
    val userName: String,
    val email: String,
    val recipientType: String
)
