/*
 * Wraps ErrorInterceptor and retries the request once with a fresh token when it fails. Any
 * exception from the error check goes to ApiManager, which decides whether a token refresh and
 * retry should happen.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor

import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scsdk.data.remote.network.ApiManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class RefreshTokenInterceptor @Inject constructor(
    private val scmToken: ScmToken,
    private val errorInterceptor: ErrorInterceptor,
    private val apiManager: ApiManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            errorInterceptor.intercept(chain)
        } catch (e: Exception) {
            // On true, the original request is rebuilt with the current token and sent again.
            // header replaces any existing value, and a missing token gives an empty one. The
            // retried response skips the error check, so a failing status is returned rather than
            // thrown. On false, the original exception is rethrown.
            if (runBlocking { apiManager.refreshTokenAndRetry(e) }) {
                val newRequest = request.newBuilder()
                    .header("Authorization", runBlocking { scmToken.getToken()?.authorization.orEmpty() })
                    .build()
                return chain.proceed(newRequest)
            }
            throw e
        }
    }

}
