/*
 * Decides whether a failed request warrants a token refresh, and performs the refresh.
 * refreshTokenAndRetry first keeps only known network exception types, then reads two codes from
 * the error and refreshes only when either one matches an unauthorized, gateway-timeout or backend
 * expiry code; a successful refresh returns true. A failed refresh returns false, and for
 * unauthorized or update-required failures it also posts SCEAuthenticateFailedEvent on the default
 * EventBus.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.network.exceptions.NetworkException
import com.dalnotec.network.exceptions.UnauthorizedException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

@Singleton
class ApiManager @Inject constructor(
    private val scmToken: ScmToken
) {

    suspend fun refreshTokenAndRetry(error: Throwable): Boolean {

        val isNetworkError = error is HttpException ||
                error is NetworkException ||
                error is UnknownHostException ||
                error is UnauthorizedException ||
                error is SocketTimeoutException

        if (!isNetworkError) {
            return false
        }

        // UnknownHostException and SocketTimeoutException pass the filter above but yield 0 from
        // both getters, so they always end in false.
        val networkCode = getNetworkCode(error)
        val networkStatus = getNetworkStatus(error)

        if (!isNeedRefresh(networkCode, networkStatus)) {
            return false
        }

        // runCatching also catches CancellationException, so onFailure rethrows it; otherwise
        // coroutine cancellation would be turned into a plain false.
        return runCatching {
            scmToken.refreshToken()
        }.fold(
            onSuccess = { true },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is SdkException.NetworkException.Unauthorized) {
                    // The flag is false for an unauthorized refresh failure and true for an
                    // update-required one; any other failure posts nothing.
                    EventBus.getDefault().post(SCEAuthenticateFailedEvent("", false))
                } else if (throwable is SdkException.UpdateApplicationException) {
                    EventBus.getDefault().post(SCEAuthenticateFailedEvent("", true))
                }
                false
            }
        )
    }

    private fun getNetworkStatus(throwable: Throwable): Int {
        // An HttpException without a response falls back to 0 here, while getNetworkCode still
        // reads its code.
        return when (throwable) {
            is NetworkException -> throwable.code
            is HttpException -> throwable.response()?.code() ?: EMPTY_CODE
            else -> EMPTY_CODE
        }
    }

    private fun getNetworkCode(throwable: Throwable): Int {
        return when (throwable) {
            is NetworkException -> throwable.code
            is HttpException -> throwable.code()
            else -> EMPTY_CODE
        }
    }

    // 40101 is the backend code for an expired token
    private fun isNeedRefresh(code: Int, status: Int): Boolean {
        return code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                status == HttpURLConnection.HTTP_UNAUTHORIZED ||
                status == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                code == 40101 ||
                status == 40101
    }

    companion object {
        private const val EMPTY_CODE = 0
    }
}
