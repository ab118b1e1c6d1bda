package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last notes of the requested work orders.
 */
@Serializable
data class LastNoteListRemote(
    @SerialName("Items")
    val items: List<NoteRemote> = emptyList()
)
