/*
 * Decodes a note from JSON where only "Id" is required; "HeaderId", "Value" and "Header" become
 * null when absent.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("HeaderId")
    val headerId: Int? = null,
    @SerialName("Value")
    val value: String? = null,
    @SerialName("Header")
    val header: String? = null
)
