/*
 * Decodes a subscriber record; "Id" and "ShortName" have no default, while an absent "Description"
 * falls back to null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriberRemote(
    @SerialName("Id") val id: Int,
    @SerialName("ShortName") val name: String?,
    @SerialName("Description") val description: String? = null,
)
