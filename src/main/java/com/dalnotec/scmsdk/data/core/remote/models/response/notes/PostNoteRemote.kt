package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to a posted note: the id of the new note.
 */
@Serializable
data class PostNoteRemote(
    @SerialName("Id")
    val id: Int
)
