/*
 * Groups the current user's token, type and refresh token with the parent user's, plus the local
 * AccessTokenType.
 */
package com.dalnotec.scmsdk.data.core.local.models.auth

internal data class AccessTokenLocal(
    val currentUserToken: String,
    val currentUserTokenType: String,
    val currentUserRefreshToken: String,
    val localTokenType: AccessTokenType,
    val parentUserToken: String,
    val parentUserRefreshToken: String,
    val parentUserTokenType: String,
)
