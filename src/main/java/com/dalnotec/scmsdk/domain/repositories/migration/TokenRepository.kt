/*
 * Declares saving access and JWT tokens, each with a type and refresh token. It also saves a
 * current and parent user token pair whose refresh tokens may be null, refreshes tokens, and reads
 * the token back as ScmSdkToken.
 */
package com.dalnotec.scmsdk.domain.repositories.migration

import com.dalnotec.scmsdk.api.features.token.ScmSdkToken

interface TokenRepository {
    suspend fun saveAccessToken(
        token: String,
        tokenType: String,
        refreshToken: String
    )

    suspend fun saveJwtToken(
        token: String,
        tokenType: String,
        refreshToken: String
    )

    suspend fun saveParentJwtToken(
        currentUserToken: String,
        currentUserTokenType: String,
        currentUserRefreshToken: String?,
        parentUserToken: String,
        parentUserRefreshToken: String?,
        parentUserTokenType: String
    )

    suspend fun refreshToken(
        userAgent: String?,
        baseAuthorization: String?
    )

    suspend fun getToken(): ScmSdkToken
}
