/*
 * Decodes a reply that carries one required Sso string.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SsoRemote(
    @SerialName("Sso") val sso: String,
)
