/*
 * Request body with a username, a password and a user type, all required and sent under lowercase
 * snake_case keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RetrieveJwtAccessTokenRemoteParams(
    @SerialName("username") val username: String,
    @SerialName("password") val password: String,
    @SerialName("user_type") val userType: String,
)
