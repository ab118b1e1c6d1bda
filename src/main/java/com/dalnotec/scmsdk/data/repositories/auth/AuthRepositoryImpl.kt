/*
 * Authenticates against the remote data source with several kinds of credentials and keeps the
 * resulting token in AuthSettings, the only state this class holds. Every auth method follows the
 * same path: it fetches a server token, maps it with the token type for that flow, and then
 * replaces the stored access token. The authorized flag is changed only through setAuthorized and
 * never by an auth call here. getToken and replaceTokenForUniversalUser read the stored token, so
 * an auth call should have stored one first.
 */
package com.dalnotec.scmsdk.data.repositories.auth

import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenType
import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository

internal class AuthRepositoryImpl(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val authSettings: AuthSettings,
    private val userTokenLocalMapper: UserTokenLocalMapper
) : AuthRepository {

    override fun isAuthorized(): Boolean {
        return authSettings.isAuthorized
    }

    override fun setAuthorized(value: Boolean) {
        authSettings.isAuthorized = value
    }

    override suspend fun authWithAccessToken(
        params: Map<String, String>,
        userAgent: String,
        baseAuthorization: String
    ) {
        val serverToken =
            authRemoteDataSource.retrieveAccessToken(params, userAgent, baseAuthorization)

        // BEARER marks tokens from the access-token endpoint, while the flows below tag their
        // tokens as JWT or JWT_CHILD_SUBSCRIBER.
        val token = userTokenLocalMapper.map(serverToken, AccessTokenType.BEARER)

        authSettings.updateAccessToken(token)
    }

    override suspend fun authWithJwtToken(
        params: Map<String, String>,
        userAgent: String,
        baseAuthorization: String
    ) {
        val serverToken =
            authRemoteDataSource.retrieveJwtToken(params, userAgent, baseAuthorization)

        val token = userTokenLocalMapper.map(serverToken, AccessTokenType.JWT)

        authSettings.updateAccessToken(token)
    }

    /**
     * This overload sends the user id and password directly instead of a prepared parameter map.
     */
    override suspend fun authWithJwtToken(
        userId: String,
        password: String,
        baseAuthorization: String
    ) {
        val serverToken = authRemoteDataSource.retrieveJwtToken(userId, password, baseAuthorization)

        val token = userTokenLocalMapper.map(serverToken, AccessTokenType.JWT)

        authSettings.updateAccessToken(token)
    }

    override suspend fun authMobileAccessCodeWithJwtToken(
        deviceId: String,
        accessCode: String,
        userType: String,
        baseAuthorization: String
    ) {
        // The device id and user type go along with the access code, and no user agent is sent in
        // this flow.
        val serverToken = authRemoteDataSource.retrieveJwtTokenForMobileAccessCode(
            deviceId, accessCode, userType, baseAuthorization
        )

        val token = userTokenLocalMapper.map(serverToken, AccessTokenType.JWT)

        authSettings.updateAccessToken(token)
    }

    override suspend fun authWithChildSubscriberJwtToken(
        subscriberId: String,
        userAgent: String
    ) {
        val serverToken =
            authRemoteDataSource.retrieveChildSubscriberJwtToken(subscriberId, userAgent)

        val token = userTokenLocalMapper.map(serverToken, AccessTokenType.JWT_CHILD_SUBSCRIBER)

        authSettings.updateAccessToken(token)
        // The subscriber id is set after the token is stored, so it names the subscriber whose
        // child token is now in use.
        authSettings.currentSubscriberId = subscriberId
    }

    override suspend fun replaceTokenForUniversalUser() {
        // The stored token is the receiver here, so the parent fields come from whatever token an
        // earlier auth call saved.
        with(authSettings.accessToken) {
            // Promote the parent user's token to the current one, keeping the remaining fields
            val newToken = copy(
                parentUserToken,
                parentUserTokenType,
                parentUserRefreshToken
            )

            authSettings.updateAccessToken(newToken)
        }
    }

    override suspend fun getToken(): String {
        // Only the token string is returned, without its type, and the auth call that ran last
        // decides its value.
        return authSettings.accessToken.currentUserToken
    }

    override suspend fun clear() {
        authSettings.clear()
    }
}
