/*
 * Request body that carries only the refresh token, under the snake_case key refresh_token.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RefreshJwtTokenRemoteParams(
    @SerialName("refresh_token") val refreshToken: String,
)
