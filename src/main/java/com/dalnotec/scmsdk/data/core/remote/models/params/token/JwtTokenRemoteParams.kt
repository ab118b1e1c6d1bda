/*
 * Request body that carries an access code and a user type under snake_case keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class JwtTokenRemoteParams(
    @SerialName("access_code") val accessCode: String,
    @SerialName("user_type") val userType: String,
)
