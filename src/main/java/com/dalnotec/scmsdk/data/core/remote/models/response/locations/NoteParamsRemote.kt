/*
 * Decodes a "Header" and "Value" string pair from JSON; both keys are required, so decoding fails
 * if either is missing.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteParamsRemote(
    @SerialName("Header")
    val header: String,
    @SerialName("Value")
    val value: String
)
