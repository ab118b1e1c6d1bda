/*
 * Carries a new note for a work order; mailTo, actionRequired and attachmentsIds default to null.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

data class PostNoteParams(
        val workOrderId: Int,
        val noteContent: String,
        val mailTo: String? = null,
        val actionRequired: Boolean? = null,
        val attachmentsIds: List<Int>? = null
)
