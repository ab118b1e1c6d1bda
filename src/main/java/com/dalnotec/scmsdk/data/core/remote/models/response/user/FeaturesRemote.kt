/*
 * Decodes a Features JSON string list; an absent key yields null, not an empty list.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeaturesRemote(
    @SerialName("Features")
    val features: List<String>? = null
)
