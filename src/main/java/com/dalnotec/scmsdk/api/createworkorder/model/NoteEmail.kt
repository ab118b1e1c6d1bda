/*
 * Immutable email entry; generated equals and copy() cover all six properties.
 */
package com.dalnotec.scmsdk.api.createworkorder.model

data class NoteEmail(
        val id: String,
        val email: String,
        val name: String,
        val isDeletable: Boolean,
        val isAc: Boolean,
        val isFm: Boolean
)
