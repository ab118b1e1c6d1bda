/*
 * Adds headers to outgoing requests through a ktor client plugin. `prepare` builds the plugin from
 * a `Config` whose three providers must all be set in the install block. `install` hooks the
 * Before phase of the request pipeline. There, a request whose URL matches one of the
 * authorization URLs gets Authorization and User-Agent headers, and every request gets the user
 * details, language and format headers.
 */
package com.dalnotec.scmsdk.data.core.remote.feature

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.util.AttributeKey

internal class AuthorizationHeaderFeature(
    internal val deviceProvider: DeviceProvider,
    internal val authSettings: AuthSettings,
    internal val urlProvider: UrlProvider
) {

    // Implements ktor HttpClient plugin.
    companion object : HttpClientPlugin<Config, AuthorizationHeaderFeature> {

        private const val APP_TITLE = "SCM"

        /**
         * A new AttributeKey is built on each read, always from the same shared name, so every key
         * compares equal.
         */
        override val key: AttributeKey<AuthorizationHeaderFeature>
            get() = AttributeKey(HttpAttributeKey.AUTH_HEADER_FEATURE)

        override fun prepare(block: Config.() -> Unit): AuthorizationHeaderFeature {
            // Each lateinit field must be assigned in `block`; reading an unset one here throws
            // UninitializedPropertyAccessException.
            val configuration = Config().apply(block)
            return AuthorizationHeaderFeature(
                configuration.deviceProvider,
                configuration.authSettings,
                configuration.urlProvider
            )
        }

        override fun install(plugin: AuthorizationHeaderFeature, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                val url = context.url.buildString()
                val isAuthUrl = plugin.urlProvider.provideAuthorizationUrls().any { item ->
                    item.contains(url) || url.contains(item)
                }
                // Send "Authorization" header to needed url
                if (isAuthUrl) {
                    // `append` adds a value, so a header that is already set gains a second value
                    // rather than being replaced.
                    context.headers.append(
                        HttpHeaders.Authorization,
                        plugin.authSettings.authorization
                    )
                    context.headers.append(
                        HttpHeaders.UserAgent,
                        plugin.deviceProvider.userAgent
                    )
                }

                // Set common header for all http requests
                context.headers {
                    append(ScmHttpHeaders.USER_DETAILS_HEADER, getUserDetailsHeader(plugin))
                    append(HttpHeaders.AcceptLanguage, plugin.deviceProvider.languageCode)
                    plugin.deviceProvider.localizeFormatHeaders.forEach { (key, value) ->
                        append(key, value)
                    }

                }
            }
        }

        /**
         * Joins eight fields with semicolons in a fixed order, with the current language placed
         * before the country.
         */
        private fun getUserDetailsHeader(plugin: AuthorizationHeaderFeature): String {
            val appRelease = plugin.deviceProvider.appRelease
            val deviceTitle = plugin.deviceProvider.deviceTitle
            val deviceModel = plugin.deviceProvider.deviceModel
            val osTitle = plugin.deviceProvider.osTitle
            val osRelease = plugin.deviceProvider.osRelease
            val country = plugin.deviceProvider.country
            val currentLanguage = plugin.deviceProvider.currentLanguage

            return "$APP_TITLE;$appRelease;$deviceTitle;$deviceModel;$osTitle;$osRelease;$currentLanguage;$country"
        }
    }

    class Config {
        lateinit var deviceProvider: DeviceProvider
        lateinit var authSettings: AuthSettings
        lateinit var urlProvider: UrlProvider
    }
}
