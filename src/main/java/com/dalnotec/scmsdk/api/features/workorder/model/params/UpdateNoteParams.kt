/*
 * Carries an edit to one work order note, with both its original and new content.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

data class UpdateNoteParams(
        val workOrderId: Int,
        val noteId: Int,
        val mailTo: String,
        val noteContent: String,
        val originalNoteContent: String
)
