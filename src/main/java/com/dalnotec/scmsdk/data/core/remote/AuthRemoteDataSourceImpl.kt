/*
 * Wraps the SDK's single-sign-on and token HTTP calls behind AuthRemoteDataSource, using one
 * shared Ktor HttpClient and endpoint URLs from UrlProvider. Each method builds one request, sends
 * it and decodes the JSON response into a remote model. For token calls, the decoded
 * AuthTokenRemote is then converted to AccessTokenData by AccessTokenMapper. Any failure raised
 * inside a request block, including decoding or mapping, is rethrown as whatever
 * HttpExceptionMapper returns. Four methods post to the same JWT endpoint and differ only in body
 * format, headers and which marker attribute, if any, they set.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.feature.AuthRefreshTokenFeature
import com.dalnotec.scmsdk.data.core.remote.mapper.AccessTokenMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.models.params.sso.SsoClientRegisterRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.params.token.JwtTokenRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.params.token.RetrieveJwtAccessTokenRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.RetrieveChildSubscriberJwtTokenRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.SsoRemote
import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.model.auth.AccessTokenData

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.CacheControl
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.formUrlEncode
import io.ktor.http.content.CachingOptions

/**
 * Holds no mutable state of its own; authSettings is read only for the parent authorization on
 * child-subscriber requests.
 */
internal class AuthRemoteDataSourceImpl(
    private val urlProvider: UrlProvider,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val accessTokenMapper: AccessTokenMapper,
    private val authSettings: AuthSettings,
) : AuthRemoteDataSource {

    /**
     * Sends ssoId as the key query parameter (for example ?key=abc) and returns just the sso field
     * of the decoded SsoRemote, dropping the rest of the response.
     */
    override suspend fun getSso(ssoId: String): String {
        return try {
            client.get {
                url(urlProvider.provideSso())
                parameter("key", ssoId)
            }.body<SsoRemote>().sso
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun ssoClientRegistration(
        invitationKey: String,
        clientIdentifier: String,
        clientDescription: String,
    ) {
        // Built outside the try, so only the request itself and its response handling go through
        // the exception mapper.
        val params = SsoClientRegisterRemoteParams(
            invitationKey = invitationKey,
            clientIdentifier = clientIdentifier,
            clientDescription = clientDescription,
        )

        // The response is neither read nor returned, so completing without an exception is the
        // only success signal to callers.
        try {
            client.post {
                url(urlProvider.provideSsoClientRegistration())
                contentType(ContentType.Application.Json)
                setBody(params)
            }
        } catch (e: Throwable) {
            // clientIdentifier is passed to the mapper as extraInfo alongside the original
            // throwable.
            throw httpExceptionMapper.map(throwable = e, extraInfo = clientIdentifier)
        }
    }

    /**
     * The caller supplies the whole form as a map plus a ready Authorization value; the map's
     * entries become the form fields as they are.
     */
    override suspend fun retrieveAccessToken(
        params: Map<String, String>,
        userAgent: String,
        baseAuthorization: String
    ): AccessTokenData {
        return try {
            // The decoded AuthTokenRemote goes straight through accessTokenMapper, so a mapping
            // error is also caught below and mapped.
            client.post {
                url(urlProvider.provideRetrieveAccessToken())
                // Created but never attached to the request
                CachingOptions(CacheControl.NoCache(CacheControl.Visibility.Private))
                contentType(ContentType.Application.FormUrlEncoded)
                header(HttpHeaders.Authorization, baseAuthorization)
                // formUrlEncode percent-encodes each key and value, so the body goes out escaped
                // (e.g. "a b&c" becomes "a+b%26c") and values holding '&' or '=' stay whole.
                setBody(params.toList().formUrlEncode())
            }.body<AuthTokenRemote>().let(accessTokenMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Form-encoded variant for the JWT endpoint; unlike the access-token call it also sends the
     * caller's User-Agent, and it sets no marker attribute.
     */
    override suspend fun retrieveJwtToken(
        params: Map<String, String>,
        userAgent: String,
        baseAuthorization: String
    ): AccessTokenData {
        return try {
            client.post {
                url(urlProvider.provideRetrieveJwtToken())
                // Created but never attached to the request
                CachingOptions(CacheControl.NoCache(CacheControl.Visibility.Private))
                contentType(ContentType.Application.FormUrlEncoded)
                headers {
                    append(HttpHeaders.Authorization, baseAuthorization)
                    append(HttpHeaders.UserAgent, userAgent)
                }
                // The body is form-encoded, so values are sent escaped, like the other
                // form-encoded token request.
                setBody(params.toList().formUrlEncode())
            }.body<AuthTokenRemote>().let(accessTokenMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Username/password overload: userId is sent as the username field and userType is always
     * Subscriber, serialized as JSON.
     */
    override suspend fun retrieveJwtToken(
        userId: String,
        password: String,
        baseAuthorization: String
    ): AccessTokenData {
        val params = RetrieveJwtAccessTokenRemoteParams(
            username = userId,
            password = password,
            userType = "Subscriber",
        )

        return try {
            client.post {
                url(urlProvider.provideRetrieveJwtToken())
                // Created but never attached to the request
                CachingOptions(CacheControl.NoCache(CacheControl.Visibility.Private))
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, baseAuthorization)
                // Tags the request with AUTH_USER_ATTR; the value is Unit, so only the presence of
                // the key carries meaning for code that reads the request attributes.
                attributes.put(AuthRefreshTokenFeature.AUTH_USER_ATTR, Unit)
                setBody(params)
            }.body<AuthTokenRemote>().let(accessTokenMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * The access code and userType go in the JSON body, while deviceId is never sent and only
     * reaches the exception mapper as extraInfo.
     */
    override suspend fun retrieveJwtTokenForMobileAccessCode(
        deviceId: String,
        accessCode: String,
        userType: String,
        baseAuthorization: String
    ): AccessTokenData {
        val params = JwtTokenRemoteParams(accessCode = accessCode, userType = userType)

        return try {
            client.post {
                url(urlProvider.provideRetrieveJwtToken())
                // Created but never attached to the request
                CachingOptions(CacheControl.NoCache(CacheControl.Visibility.Private))
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, baseAuthorization)
                // Carries the same user marker as the password login, so both JSON user flows look
                // alike to attribute readers.
                attributes.put(AuthRefreshTokenFeature.AUTH_USER_ATTR, Unit)
                setBody(params)
            }.body<AuthTokenRemote>().let(accessTokenMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(
                throwable = e,
                extraInfo = deviceId,
            )
        }
    }

    /**
     * Authorizes with the stored parent authorization from AuthSettings rather than a
     * caller-supplied value, so that setting must be filled before this is called.
     */
    override suspend fun retrieveChildSubscriberJwtToken(
        subscriberId: String,
        userAgent: String
    ): AccessTokenData {
        // The subscriber id is sent under the clientId field.
        val params = RetrieveChildSubscriberJwtTokenRemoteParams(clientId = subscriberId)

        return try {
            client.post {
                url(urlProvider.provideRetrieveJwtToken())
                // Created but never attached to the request
                CachingOptions(CacheControl.NoCache(CacheControl.Visibility.Private))
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, authSettings.parentAuthorization)
                    append(HttpHeaders.UserAgent, userAgent)
                }
                // Uses the child-subscriber marker instead of AUTH_USER_ATTR, which lets attribute
                // readers tell this flow apart from the user logins on the same endpoint.
                attributes.put(AuthRefreshTokenFeature.AUTH_CHILD_SUB_ATTR, Unit)
                setBody(params)
            }.body<AuthTokenRemote>().let(accessTokenMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }
}
