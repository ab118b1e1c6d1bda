/*
 * Wraps the recipients that a JSON response carries under its Items key, without any paging
 * counters.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteRecipientListRemote(
    @SerialName("Items")
    val items: List<NoteRecipientRemote>
)
