/*
 * Handles every response of the client: successes and failures unrelated to the token pass through
 * unchanged, while a 401, or a 400 whose error carries the UNAUTHORIZED internal code, triggers a
 * token refresh under a shared mutex. After a successful refresh the request is repeated once,
 * tagged with circuitBreaker, so that a second failure throws instead of refreshing again. A token
 * snapshot taken before locking tells refreshToken whether another coroutine already renewed the
 * token while this one waited.
 */
package com.dalnotec.scmsdk.data.core.remote.feature

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.data.core.remote.feature.extensions.getErrorResponseModel
import com.dalnotec.scmsdk.data.core.remote.feature.updateapp.EndpointsForUpdateApp
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.tools.exceptions.InternalErrorCode
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.takeFrom
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.pipeline.PipelineContext

/**
 * Response interceptor that refreshes the auth token and repeats the request
 * when the server reports an expired or invalid token.
 */
internal class AuthRefreshTokenFeatureCompanionInstallClosure(
    private val plugin: AuthRefreshTokenFeature,
    private val scope: HttpClient
) : suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit {

    override suspend fun invoke(context: PipelineContext<HttpResponse, Unit>, response: HttpResponse) {
        val statusCode = response.status
        val attributes = response.request.attributes
        // Set on requests that are already a repeat after a token refresh
        val isAttemptToRefreshToken = attributes.contains(AuthRefreshTokenFeature.circuitBreaker)
        val url = response.request.url.toString()

        if (statusCode.isSuccess()) {
            context.proceedWith(response)
            return
        }

        // A failed repeat gets no second refresh: a 403 from an update-app URL whose error has an
        // update-app code becomes UpdateApplicationException, and any other failure becomes
        // Unauthorized.
        if (isAttemptToRefreshToken) {
            val error = response.getErrorResponseModel(plugin.errorCodeMapper)
            val isContainsErrorCodeForUpdateApp = with(EndpointsForUpdateApp) { error.isContainsErrorCodeForUpdateApp() }
            if (
                with(EndpointsForUpdateApp) { url.isNeedToUpdateApp() } &&
                statusCode == HttpStatusCode.Forbidden &&
                isContainsErrorCodeForUpdateApp
            ) {
                throw SdkException.UpdateApplicationException
            }
            throw CoreException.Network.Unauthorized
        }

        val isNeedToRefresh = when {
            statusCode == HttpStatusCode.Unauthorized -> true
            // A 400 counts as a token failure only when its mapped error lists UNAUTHORIZED's
            // code; any other parsed error is thrown as is, and a 400 with no parsable error
            // passes through unchanged.
            statusCode == HttpStatusCode.BadRequest -> {
                val error: CoreException.Network.Response? = response.getErrorResponseModel(plugin.errorCodeMapper)
                val isDueToTokenError =
                    error?.internalCodes?.any { it == InternalErrorCode.UNAUTHORIZED.code } == true

                if (!isDueToTokenError && error != null) throw error
                isDueToTokenError
            }
            else -> false
        }

        if (isNeedToRefresh.not()) {
            context.proceedWith(response)
            return
        }

        // Read before locking, so a refresh that finished while this call waited is detectable:
        // snapshot "A" against current "B" makes isTokenAlreadyRenewed true.
        val tokenSnapshot = plugin.authSettings.token
        val mutex = AuthRefreshTokenFeature.refreshTokenHttpFeatureMutex
        mutex.lock()

        val isTokenAlreadyRenewed = tokenSnapshot != plugin.authSettings.token

        val refreshTokenStatus = AuthRefreshTokenFeature.refreshToken(
            plugin,
            scope,
            attributes,
            isTokenAlreadyRenewed
        )

        when (refreshTokenStatus) {
            RefreshTokenStatus.Repeat -> {
                // Copies the original request and drops its old Authorization header, then marks
                // the copy with circuitBreaker so its failure is not refreshed again.
                val newRequest = HttpRequestBuilder().apply {
                    takeFrom(response.request)
                    headers { remove(HttpHeaders.Authorization) }
                    this.attributes.put(AuthRefreshTokenFeature.circuitBreaker, Unit)
                }

                // Released before the repeated call runs, so other requests waiting for the lock
                // are not held while it executes.
                mutex.unlock()

                val result: HttpResponse = HttpStatement(newRequest, response.call.client).execute()
                context.proceedWith(result)
            }
            // The refresh was rejected, so the original response is passed on and Unauthorized is
            // thrown to the caller.
            RefreshTokenStatus.Unauthorized -> {
                mutex.unlock()
                context.proceedWith(response)
                throw CoreException.Network.Unauthorized
            }
            is RefreshTokenStatus.Error -> {
                mutex.unlock()
                context.proceedWith(response)
                throw refreshTokenStatus.throwable
            }
            else -> Unit
        }
    }
}
