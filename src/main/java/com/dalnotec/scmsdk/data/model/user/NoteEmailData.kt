/*
 * Immutable record of string id, email and name plus three boolean flags, compared by value.
 */
package com.dalnotec.scmsdk.data.model.user

internal data class NoteEmailData(
    val id: String,
    val email: String,
    val name: String,
    val isDeletable: Boolean,
    val isAc: Boolean,
    val isFm: Boolean
)
