/*
 * Holds one note recipient's id, user name, email and recipient type.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.notes

data class SdkNoteRecipient(
        val id: Int,
        val userName: String,
        val email: String,
        val recipientType: String
)
