/*
 * Decides whether a failed call is an authentication problem and, if so, exchanges the stored
 * refresh token for a new token and saves it. It returns true only when a new token was obtained
 * and stored, which the interceptor takes as its signal to retry. A failed refresh posts an
 * SCEAuthenticateFailedEvent on the default EventBus and yields false.
 */
package com.dalnotec.network

import com.dalnotec.auth.network.AuthApi
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.ErrorMessageFactory
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.data.datastore.AuthRepo
import com.dalnotec.scsdk.data.dto.auth.AuthToken

import java.net.HttpURLConnection

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

class ApiManager {
    companion object {
        suspend fun refreshTokenAndRetry(e: Throwable): Boolean {
            var authToken: AuthToken? = null
            if (e is HttpException) {
                // Refreshes only for a 401 or 504 from the exception or its response, or for a 400
                // whose message contains "expired" or "subsidiary" in any case. Because && binds
                // tighter than ||, each 400 test pairs with its own text check. Any other error,
                // including any non-HttpException, returns false.
                if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    e.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                    e.response()?.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    e.response()?.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                    e.response()?.code() == HttpURLConnection.HTTP_BAD_REQUEST && e.response()
                        ?.message()?.contains("expired", true) == true ||
                    e.response()?.code() == HttpURLConnection.HTTP_BAD_REQUEST && e.response()
                        ?.message()?.contains("subsidiary", true) == true
                ) {
                    val authApi = AuthApi.RETROFIT_SERVICE
                    val authRepo = AuthRepo()
                    val authToken1 = authRepo.get()
                    authToken = try {
                        val params = HashMap<String, String>().apply {
                            this["grant_type"] = "refresh_token"
                            this["refresh_token"] = authToken1?.refreshToken.orEmpty()
                            this["user_type"] = "Subscriber"
                        }

                        authApi.refreshAccessToken(params)
                    } catch (e: Exception) {
                        val error = ErrorMessageFactory().handle(SCSDK.getContext(), e)
                        EventBus.getDefault().post(SCEAuthenticateFailedEvent(error.second))
                        null
                    }

                    // The new token keeps the stored login and password, and its parent fields
                    // copy the new token values before it is saved.
                    authToken?.let {
                        it.login = authToken1?.login.orEmpty()
                        it.pass = authToken1?.pass.orEmpty()

                        it.parentToken = it.token
                        it.parentRefreshToken = it.refreshToken
                        authRepo.put(it)
                    }
                }
            }
            return authToken != null
        }
    }
}
