/*
 * Keeps the SDK's sign-in tokens in AuthSettings and refreshes them. Each save method builds one
 * AccessTokenLocal whose localTokenType records which kind of login produced it. refreshToken
 * later reads that stored type to pick the remote refresh call. It then hands the mapped response
 * back to the same settings. getToken reads its two values from those settings too.
 */
package com.dalnotec.scmsdk.data.repositories.migration

import com.dalnotec.scmsdk.api.features.token.ScmSdkToken
import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenLocal
import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenType
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote
import com.dalnotec.scmsdk.data.datasources.remote.RefreshTokenRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository

internal class TokenRepositoryImpl(
    private val authSettings: AuthSettings,
    private val refreshTokenRemoteDataSource: RefreshTokenRemoteDataSource,
    private val userTokenLocalMapper: UserTokenLocalMapper
) : TokenRepository {

    override suspend fun saveAccessToken(
        token: String,
        tokenType: String,
        refreshToken: String
    ) {
        // A bearer login has no parent user, so the three parent fields are stored as empty
        // strings.
        authSettings.updateAccessToken(
            AccessTokenLocal(
                currentUserToken = token,
                currentUserTokenType = tokenType,
                currentUserRefreshToken = refreshToken,
                localTokenType = AccessTokenType.BEARER,
                parentUserToken = "",
                parentUserRefreshToken = "",
                parentUserTokenType = ""
            )
        )
    }

    override suspend fun saveJwtToken(
        token: String,
        tokenType: String,
        refreshToken: String
    ) {
        // For a plain JWT login the same token, type and refresh token fill both the current and
        // the parent slots.
        authSettings.updateAccessToken(
            AccessTokenLocal(
                currentUserToken = token,
                currentUserTokenType = tokenType,
                currentUserRefreshToken = refreshToken,
                localTokenType = AccessTokenType.JWT,
                parentUserToken = token,
                parentUserRefreshToken = refreshToken,
                parentUserTokenType = tokenType
            )
        )
    }

    override suspend fun saveParentJwtToken(
        currentUserToken: String,
        currentUserTokenType: String,
        currentUserRefreshToken: String?,
        parentUserToken: String,
        parentUserRefreshToken: String?,
        parentUserTokenType: String
    ) {
        // Null refresh tokens are stored as empty strings via orEmpty. Marking the token
        // JWT_CHILD_SUBSCRIBER sends later refreshes down the JWT path.
        authSettings.updateAccessToken(
            AccessTokenLocal(
                currentUserToken = currentUserToken,
                currentUserTokenType = currentUserTokenType,
                currentUserRefreshToken = currentUserRefreshToken.orEmpty(),
                localTokenType = AccessTokenType.JWT_CHILD_SUBSCRIBER,
                parentUserToken = parentUserToken,
                parentUserRefreshToken = parentUserRefreshToken.orEmpty(),
                parentUserTokenType = parentUserTokenType
            )
        )
    }

    override suspend fun refreshToken(
        userAgent: String?,
        baseAuthorization: String?
    ) {
        val localTokenType = authSettings.accessToken.localTokenType

        // The stored type chooses the endpoint. BEARER calls the access-token refresh with user
        // agent and base authorization, each null sent as an empty string. Both JWT kinds call the
        // JWT refresh, which takes only the stored refresh token.
        val refreshTokenRemote = when (localTokenType) {
            AccessTokenType.BEARER -> {
                refreshTokenRemoteDataSource.refreshAccessToken(
                    authSettings.refreshToken,
                    userAgent.orEmpty(),
                    baseAuthorization.orEmpty()
                )
            }
            AccessTokenType.JWT,
            AccessTokenType.JWT_CHILD_SUBSCRIBER -> {
                refreshTokenRemoteDataSource.refreshJwtToken(
                    authSettings.refreshToken
                )
            }
        }
        // The remote response is turned into a local token by the mapper and written through
        // updateAccessToken.
        authSettings.updateAccessToken(userTokenLocalMapper.mapRefreshToken(refreshTokenRemote))
    }

    override suspend fun getToken(): ScmSdkToken {
        // Builds the public token from the stored refresh token and authorization, in that order.
        return ScmSdkToken(authSettings.refreshToken, authSettings.authorization)
    }
}
