/*
 * Describes one page of notes decoded from JSON, holding the server's paging counters plus the
 * items, each read from the capitalized key its SerialName gives.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteListRemote(
    @SerialName("Page")
    val page: Int,
    @SerialName("PageSize")
    val pageSize: Int,
    @SerialName("ItemsCount")
    val itemsCount: Int,
    @SerialName("PagesCount")
    val pagesCount: Int,
    @SerialName("Items")
    val items: List<NoteRemote>
)
