/*
 * Immutable holder for a token, its type and a refresh token.
 */
package com.dalnotec.scmsdk.data.model.auth

data class AccessTokenData(
    val token: String,
    val tokenType: String,
    val refreshToken: String
)
