/*
 * Carries one attachment's id and its full and resized URLs, decoded by kotlinx.serialization.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Id, Url and UrlResized have no defaults, so decoding fails if any of them is missing.
 */
@Serializable
data class AttachmentUrlRemote(
        @SerialName("Id")
        val id: Int,
        @SerialName("Url")
        val url: String,
        @SerialName("UrlResized")
        val urlResized: String
)
