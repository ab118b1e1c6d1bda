/*
 * Assembles the SDK's Ktor client in one builder: the JSON codec first, then timeouts, the
 * authorization header plugin, token refresh, the update-application plugin and, optionally,
 * logging. The two auth plugins receive the same device provider, auth settings and url provider
 * instances. Only the refresh plugin also takes the error code mapper, which the update plugin
 * uses as well.
 */
package com.dalnotec.scmsdk.di

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.feature.AuthRefreshTokenFeature
import com.dalnotec.scmsdk.data.core.remote.feature.AuthorizationHeaderFeature
import com.dalnotec.scmsdk.data.core.remote.feature.updateapp.UpdateApplicationFeature
import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The SDK's HTTP client on the host's engine: JSON bodies, per-request timeouts, the authorization
 * and device headers, token refresh and the update-application check. Non-2xx responses throw
 * (ClientRequestException / ServerResponseException), which HttpExceptionMapper turns into
 * CoreException.
 */
internal fun createHttpClient(
    httpConfig: HttpClientEngineFactory<*>,
    enableLogging: Boolean,
    deviceProvider: DeviceProvider,
    authSettings: AuthSettings,
    urlProvider: UrlProvider,
    errorCodeMapper: ErrorCodeMapper,
): HttpClient = HttpClient(httpConfig) {
    expectSuccess = true
    install(ContentNegotiation) {
        // Unknown response keys are skipped, loosely formatted JSON is accepted, and null
        // properties are left out when encoding.
        json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false })
    }
    // No values are set here, so any limit comes from the plugin's defaults or from a request's
    // own timeout block.
    install(HttpTimeout)
    install(AuthorizationHeaderFeature) {
        this.deviceProvider = deviceProvider
        this.authSettings = authSettings
        this.urlProvider = urlProvider
    }
    install(AuthRefreshTokenFeature) {
        this.deviceProvider = deviceProvider
        this.authSettings = authSettings
        this.urlProvider = urlProvider
        this.errorCodeMapper = errorCodeMapper
    }
    install(UpdateApplicationFeature) {
        this.errorCodeMapper = errorCodeMapper
    }
    if (enableLogging) {
        // ALL logs the headers and bodies of every call; the plugin is installed only when the
        // host passes enableLogging.
        install(Logging) { level = LogLevel.ALL }
    }
}
