/*
 * Installs a ktor client plugin that, after the receive pipeline's After phase, throws
 * SdkException.UpdateApplicationException when a 403 Forbidden response comes from one of the URLs
 * matched by EndpointsForUpdateApp and carries an "error-code" header of 40304. prepare builds the
 * instance from a Config filled by the install block. install hooks the check into the client,
 * which reads only the status, the headers and the request URL, so the body is left for later
 * handlers.
 */
package com.dalnotec.scmsdk.data.core.remote.feature.updateapp

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.data.core.remote.feature.updateapp.EndpointsForUpdateApp.isNeedToUpdateApp
import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey

/**
 * Feature for update application without break all process.
 * It's regular check by url in sensitive endpoints and contain exception
 */
internal class UpdateApplicationFeature(
    private val errorCodeMapper: ErrorCodeMapper
) {

    /**
     * Configuration for [UpdateApplicationFeature] to receive [ErrorCodeMapper]
     */
    class Config {
        /**
         * Must be assigned in the install block, because prepare reads it and an unassigned
         * lateinit throws UninitializedPropertyAccessException.
         */
        lateinit var errorCodeMapper: ErrorCodeMapper
    }

    companion object : HttpClientPlugin<Config, UpdateApplicationFeature> {

        private const val ERROR_HEADER_FOR_UPDATE_APP = "error-code"
        /**
         * The header is compared as an Int after toIntOrNull, so a missing or non-numeric header
         * gives null and never matches.
         */
        private const val ERROR_HEADER_FOR_UPDATE_APP_VALUE = 40304

        override val key: AttributeKey<UpdateApplicationFeature> = AttributeKey("UpdateApplicationFeature")

        override fun prepare(block: Config.() -> Unit): UpdateApplicationFeature {
            val config = Config().apply(block)

            return UpdateApplicationFeature(errorCodeMapper = config.errorCodeMapper)
        }

        override fun install(plugin: UpdateApplicationFeature, scope: HttpClient) {
            scope.receivePipeline.intercept(HttpReceivePipeline.Phases.After) { response ->
                val url = response.request.url.toString()
                if (response.status == HttpStatusCode.Forbidden) {
                    val isUpdateAppCode =
                        response.headers[ERROR_HEADER_FOR_UPDATE_APP]?.toIntOrNull() == ERROR_HEADER_FOR_UPDATE_APP_VALUE
                    // For example, a 403 from ".../oauth/token" with header "40304" throws, while
                    // the same response with status 401 passes through untouched.
                    if (url.isNeedToUpdateApp() && isUpdateAppCode) {
                        throw SdkException.UpdateApplicationException
                    }
                }
            }
        }
    }
}
