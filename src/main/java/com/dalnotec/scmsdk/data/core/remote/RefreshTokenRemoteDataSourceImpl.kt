/*
 * Posts token-refresh requests and decodes each reply into AuthTokenRemote. There are two flows.
 * One is a form post where the caller supplies the refresh token, Authorization and User-Agent.
 * The other is a JSON post whose headers come from DeviceProvider. Each request runs inside
 * client.suspendTry, which is given httpExceptionMapper::map.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.models.params.token.RefreshJwtTokenRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote
import com.dalnotec.scmsdk.data.datasources.remote.RefreshTokenRemoteDataSource
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.formUrlEncode

internal class RefreshTokenRemoteDataSourceImpl(
    private val urlProvider: UrlProvider,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val deviceProvider: DeviceProvider
) : RefreshTokenRemoteDataSource {

    override suspend fun refreshAccessToken(
        refreshToken: String,
        userAgent: String,
        baseAuthorization: String
    ): AuthTokenRemote {

        // Only refresh_token varies, while grant_type and user_type are fixed, so every call sends
        // the same three keys.
        val refreshParams = mapOf(
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken,
            "user_type" to "Subscriber"
        )

        return client.suspendTry(httpExceptionMapper::map) {
            post(urlProvider.provideRefreshToken()) {
                // The map becomes a percent-encoded body such as
                // grant_type=refresh_token&refresh_token=abc&user_type=Subscriber, kept in
                // insertion order.
                setBody(refreshParams.toList().formUrlEncode())
                contentType(ContentType.Application.FormUrlEncoded)
                headers {
                    append(HttpHeaders.Authorization, baseAuthorization)
                    append(HttpHeaders.UserAgent, userAgent)
                }
            }.body()
        }
    }

    override suspend fun refreshJwtToken(refreshToken: String): AuthTokenRemote {

        val params = RefreshJwtTokenRemoteParams(refreshToken)

        return client.suspendTry(httpExceptionMapper::map) {
            post(urlProvider.provideRefreshJwtToken()) {
                // The params object is not a string, so the client needs a JSON serializer
                // installed to encode it.
                setBody(params)
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.UserAgent, deviceProvider.userAgent)
                    // If authorization is null, orEmpty sends an empty Authorization header
                    // instead of leaving it out.
                    append(HttpHeaders.Authorization, deviceProvider.authorization.orEmpty())
                }
            }.body()
        }
    }
}
