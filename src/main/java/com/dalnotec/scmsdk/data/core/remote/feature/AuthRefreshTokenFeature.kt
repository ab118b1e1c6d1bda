/*
 * Refreshes the stored access token from inside a Ktor HTTP client. prepare builds the plugin from
 * a Config, and install hooks a closure into the receive pipeline's After phase. The companion
 * refreshToken turns one refresh attempt into a RefreshTokenStatus: Repeat when the token had
 * already changed or the refresh succeeded, Unauthorized on a 401 client error, and Error for any
 * other failure. The instance refreshToken chooses the endpoint and the refresh token to send from
 * the stored token type, then writes the new AccessTokenLocal back to AuthSettings. Every refresh
 * request carries the circuitBreaker attribute.
 */
package com.dalnotec.scmsdk.data.core.remote.feature

import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenLocal
import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenType
import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.data.core.remote.models.params.token.RefreshJwtTokenRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.formUrlEncode
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import kotlinx.coroutines.sync.Mutex

internal class AuthRefreshTokenFeature(
    private val deviceProvider: DeviceProvider,
    internal val authSettings: AuthSettings,
    private val urlProvider: UrlProvider,
    internal val errorCodeMapper: ErrorCodeMapper,
) {

    /**
     * All four fields are lateinit, so the install block must set each one; if any is left unset,
     * prepare throws UninitializedPropertyAccessException when it reads it.
     */
    class Config {
        lateinit var deviceProvider: DeviceProvider
        lateinit var authSettings: AuthSettings
        lateinit var urlProvider: UrlProvider
        lateinit var errorCodeMapper: ErrorCodeMapper
    }

    companion object : HttpClientPlugin<Config, AuthRefreshTokenFeature> {

        /**
         * Declared in the companion, so every installed instance in the process shares this one
         * lock; nothing in this file locks it.
         */
        internal val refreshTokenHttpFeatureMutex = Mutex()

        // Attribute put on the token refresh requests themselves
        internal val circuitBreaker = AttributeKey<Unit>("AuthRefreshTokenFeature_circuitBreaker")

        /**
         * For a JWT_CHILD_SUBSCRIBER token, this key on the request attributes makes the refresh
         * renew the parent token pair instead of the current user's pair.
         */
        val AUTH_CHILD_SUB_ATTR = AttributeKey<Any>("AuthChildSubscriber")
        val AUTH_USER_ATTR = AttributeKey<Any>("AuthUser")

        override val key = AttributeKey<AuthRefreshTokenFeature>("AuthRefreshFeature")

        /**
         * The block runs on a fresh Config, and its four dependencies are then passed positionally
         * to the constructor.
         */
        override fun prepare(block: Config.() -> Unit) = Config().apply(block).let {
            AuthRefreshTokenFeature(it.deviceProvider, it.authSettings, it.urlProvider, it.errorCodeMapper)
        }

        override fun install(plugin: AuthRefreshTokenFeature, scope: HttpClient) {
            scope.receivePipeline.intercept(
                HttpReceivePipeline.Phases.After,
                AuthRefreshTokenFeatureCompanionInstallClosure(plugin, scope)
            )
        }

        internal suspend fun refreshToken(
            plugin: AuthRefreshTokenFeature,
            scope: HttpClient,
            attributes: Attributes,
            isTokenChanged: Boolean
        ): RefreshTokenStatus {
            // If the token changed since the failed request was sent, it makes no network call and
            // asks the caller to retry with the newer token.
            return if (isTokenChanged) {
                RefreshTokenStatus.Repeat
            } else {
                try {
                    // Success means the new token is already stored; the Boolean result is
                    // ignored.
                    plugin.refreshToken(scope, attributes)
                    RefreshTokenStatus.Repeat
                } catch (e: Throwable) {
                    // Exceptions from the refresh call are not rethrown here; they become a status
                    // the caller can act on.
                    getErrorRefreshTokenStatus(e)
                }
            }
        }

        private fun getErrorRefreshTokenStatus(error: Throwable): RefreshTokenStatus {
            // Only an HTTP 401 from the refresh endpoint counts as Unauthorized. For example, a
            // 403 or a network failure yields Error carrying the exception.
            return if (error is ClientRequestException &&
                error.response.status.value == HttpStatusCode.Unauthorized.value
            ) {
                RefreshTokenStatus.Unauthorized
            } else {
                RefreshTokenStatus.Error(error)
            }
        }
    }

    /**
     * Returns true whenever it returns at all. Any HTTP or parsing failure propagates as an
     * exception, and the stored token is then left unchanged.
     */
    private suspend fun refreshToken(client: HttpClient, attributes: Attributes): Boolean {
        val accessToken = authSettings.accessToken
        val type = accessToken.localTokenType
        val tokenLocal = when (type) {
            AccessTokenType.BEARER -> {
                val response = refreshAccessToken(client)
                with(response) {
                    // Plain bearer and JWT tokens have no parent pair, so the three parent fields
                    // are set to empty strings.
                    AccessTokenLocal(token, tokenType, refreshToken, type, "", "", "")
                }
            }

            AccessTokenType.JWT -> {
                val response = refreshJwtToken(
                    client,
                    accessToken.currentUserRefreshToken
                )
                with(response) {
                    AccessTokenLocal(token, tokenType, refreshToken, type, "", "", "")
                }
            }

            AccessTokenType.JWT_CHILD_SUBSCRIBER -> {
                if (attributes.contains(AUTH_CHILD_SUB_ATTR)) {
                    val response = refreshJwtToken(
                        client,
                        accessToken.parentUserRefreshToken
                    )
                    // Keeps the current user's token as it is and replaces only the parent fields
                    // with the refreshed values.
                    AccessTokenLocal(
                        accessToken.currentUserToken,
                        accessToken.currentUserTokenType,
                        accessToken.currentUserRefreshToken,
                        type,
                        response.token,
                        response.refreshToken,
                        response.tokenType
                    )
                } else {
                    val response = refreshJwtToken(
                        client,
                        accessToken.currentUserRefreshToken
                    )
                    with(response) {
                        // Renews the current user's pair and carries the existing parent pair over
                        // unchanged.
                        AccessTokenLocal(
                            token,
                            tokenType,
                            refreshToken,
                            type,
                            accessToken.parentUserToken,
                            accessToken.parentUserRefreshToken,
                            accessToken.parentUserTokenType
                        )
                    }
                }
            }
        }
        // The new token is saved only after a response body has been parsed.
        authSettings.updateAccessToken(tokenLocal)
        return true
    }

    private suspend fun refreshAccessToken(client: HttpClient): AuthTokenRemote {
        val accessToken = authSettings.accessToken
        // Sent as form fields, and this path always uses the current user's refresh token.
        val params = mapOf(
            "grant_type" to "refresh_token",
            "refresh_token" to accessToken.currentUserRefreshToken,
            "user_type" to "Subscriber"
        )
        return client.post {
            url(urlProvider.provideRefreshToken())
            // The params are turned into key/value pairs and form-URL-encoded into a single string
            // body.
            setBody(params.toList().formUrlEncode())
            contentType(ContentType.Application.FormUrlEncoded)
            headers {
                // A missing authorization value is sent as an empty header instead of being left
                // out.
                append(HttpHeaders.Authorization, deviceProvider.authorization.orEmpty())
                append(HttpHeaders.UserAgent, deviceProvider.userAgent)
            }
            attributes.put(circuitBreaker, Unit)
        }.body()
    }

    /**
     * The caller passes in the refresh token, current or parent. It is serialized as JSON, unlike
     * the form-encoded bearer refresh.
     */
    private suspend fun refreshJwtToken(
        client: HttpClient,
        refreshToken: String
    ): AuthTokenRemote {
        val params = RefreshJwtTokenRemoteParams(
            refreshToken = refreshToken
        )
        return client.post {
            url(urlProvider.provideRefreshJwtToken())
            setBody(params)
            attributes.put(circuitBreaker, Unit)
            contentType(ContentType.Application.Json)
            headers {
                append(HttpHeaders.UserAgent, deviceProvider.userAgent)
                append(HttpHeaders.Authorization, deviceProvider.authorization.orEmpty())
            }
        }.body()
    }
}
