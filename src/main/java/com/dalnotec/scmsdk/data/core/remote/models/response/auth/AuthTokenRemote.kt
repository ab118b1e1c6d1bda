package com.dalnotec.scmsdk.data.core.remote.models.response.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Token response of the OAuth and JWT token endpoints.
 */
@Serializable
internal data class AuthTokenRemote(
    @SerialName("access_token") val token: String,
    @SerialName("token_type") val tokenType: String,
    @SerialName("refresh_token") val refreshToken: String,
)
