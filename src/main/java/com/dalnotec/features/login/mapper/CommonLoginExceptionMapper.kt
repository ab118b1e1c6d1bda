/*
 * Picks a user-facing message for login failures shared by every login path, mostly network
 * problems, or returns null when no case matches. Branches are tried top to bottom and the first
 * match wins.
 */
package com.dalnotec.features.login.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import java.net.SocketException
import javax.inject.Inject

class CommonLoginExceptionMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(throwable: Throwable): String? {
        return when {
            throwable is SdkException.NetworkException.TimeoutException -> {
                resourceProvider.getString(R.string.timeout_error)
            }
            throwable is SdkException.NetworkException.NetworkConnection -> {
                resourceProvider.getString(R.string.no_internet)
            }
            // Only an auth failure whose cause is a server response is inspected here. A bare
            // response exception skips this branch and reaches the dashboard check below, and the
            // type check just above guarantees the cast on the next line succeeds.
            throwable is AuthException.AuthNotSuccessfulException &&
                    throwable.throwable is SdkException.NetworkException.ResponseException -> {
                val exception = throwable.throwable as SdkException.NetworkException.ResponseException
                when {
                    // A 403 with internal code 0 shows the server's own text: a message of "Access
                    // denied" is returned as is, a blank message yields the generic fallback, and
                    // a 403 with internal code 5 yields null.
                    exception.httpStatus == HTTP_STATUS_FORBIDDEN &&
                            exception.internalCode == 0 -> {
                        exception.message.let {
                            if (it.isBlank()) {
                                resourceProvider.getString(R.string.Something_went_wrong)
                            } else {
                                it
                            }
                        }
                    }
                    else -> null
                }
            }
            // An unknown SDK error caused by a SocketException gets the same no-internet text as a
            // lost connection; any other cause yields null.
            throwable is SdkException.UnknownException -> {
                when (throwable.throwable) {
                    is SocketException -> {
                        resourceProvider.getString(R.string.no_internet)
                    }
                    else -> null
                }
            }
            // Matches on a substring of the server message, so different server wording makes this
            // branch stop matching and the result becomes null.
            throwable is SdkException.NetworkException.ResponseException &&
                    throwable.message.contains(DASHBOARD_ERROR) -> {
                resourceProvider.getString(R.string.login__user_settings_not_loaded)
            }
            else -> null
        }
    }
}

private const val HTTP_STATUS_FORBIDDEN = 403

private const val DASHBOARD_ERROR = "not belong to current subscriber"
