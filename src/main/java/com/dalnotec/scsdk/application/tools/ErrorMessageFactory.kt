/*
 * Turns any throwable into a pair of a numeric code and a user-facing message, using localized
 * strings from the app context. handle logs the error and then walks an ordered chain of type
 * checks. The first matching branch wins, and anything unmatched yields code 0 with the generic
 * failure text. For HTTP errors it parses the error body with Gson and prefers the server's own
 * code and message. The companion predicates test a returned pair for the unauthorized and
 * update-required cases.
 */
package com.dalnotec.scsdk.application.tools

import android.accounts.NetworkErrorException
import android.content.Context
import com.google.gson.Gson
import com.dalnotec.localization.R
import com.dalnotec.network.exceptions.UnauthorizedException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.remote.ApiConstants
import com.dalnotec.scsdk.data.remote.responses.Api406ErrorResponse
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import com.dalnotec.toolskit.extensions.containsIgnoreCase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

class ErrorMessageFactory @Inject constructor(
        private val context: Context,
        private val gson: Gson,
        private val logger: ILogger
) : IErrorMessageFactory {

    companion object {

        private const val HTTP_STATUS_APP_NEED_UPDATE_MESSAGE = "Header validation failed"
        private const val HTTP_STATUS_APP_NEED_UPDATE_MESSAGE_ALTERNATE = "Application update is required"
        private const val HTTP_STATUS_UNAUTHORIZED = 401
        private const val HTTP_STATUS_UNAUTHORIZED_MESSAGE = "HTTP_STATUS_UNAUTHORIZED_MESSAGE"

        /**
         * True only for the exact pair built by the SDK-unauthorized branch of handle: code 401
         * with the marker constant as the message, not a localized string.
         */
        fun isUnauthorizedError(pair: Pair<Int, String>): Boolean {
            return pair.first == HTTP_STATUS_UNAUTHORIZED && pair.second == HTTP_STATUS_UNAUTHORIZED_MESSAGE
        }

        /**
         * Requires the update status code and either phrase anywhere in the message, ignoring
         * case.
         */
        fun isAppNeedUpdateError(pair: Pair<Int, String>): Boolean {
            return pair.first == ApiConstants.HTTP_STATUS_APP_NEED_UPDATE
                    && (pair.second.containsIgnoreCase(HTTP_STATUS_APP_NEED_UPDATE_MESSAGE) || pair.second.containsIgnoreCase(HTTP_STATUS_APP_NEED_UPDATE_MESSAGE_ALTERNATE))
        }
    }

    override fun handle(error: Throwable): Pair<Int, String> {
        logger.e(error.cause.toString() + " : " + error.message)
        var errorMessage: String = context.getString(R.string.Something_went_wrong)
        var errorCode = 0


        // Only an unauthorized error whose response mentions the security-permissions rejection
        // maps to the session-expired text. Other unauthorized errors fall through to the later
        // checks.
        if (error is UnauthorizedException && (error.response ?: "").contains("API call rejected by security permissions", true)) {
            errorMessage = context.getString(R.string.your_session_has_expired)
            errorCode = error.code

        } else if (error is ConnectException) {
            errorMessage = context.getString(R.string.connect_exception_error)
        } else if (error is SocketTimeoutException) {
            errorMessage = context.getString(R.string.timeout_error)
        } else if (error is UnknownHostException || error is NetworkErrorException) {
            errorMessage = context.getString(R.string.network_error)
        }
        else if (error is HttpException && (error.message().contains("invalid credentials", true) || error.message().contains("invalid pin", true))) {
            errorCode = error.code()
            errorMessage = context.getString(R.string.warning_credential_failure)

        } else if (error is HttpException && error.code() == 406) {
            errorCode = error.code()
            try {
                val errorBody = error.response()?.errorBody()?.string() ?: ""
                // A missing or unparsable body throws here and is swallowed, which leaves code 406
                // with the generic message.
                errorMessage = gson.fromJson(errorBody, Api406ErrorResponse::class.java).reason
            } catch (e: Exception) {
            }

        } else if (error is HttpException) {
            errorCode = error.code()
            try {
                val errorBody = error.response()?.errorBody()?.string() ?: ""
                val response = gson.fromJson(errorBody, ApiErrorResponse::class.java)
                // From here on, the returned code is the API code from the body, not the HTTP
                // status. If parsing fails before this line, the HTTP status is kept.
                errorCode = response.code

                var errResponseMessage = response.message
                // For the version-conflict code, the HTTP status message replaces the message from
                // the body.
                if (response.code == ApiConstants.API_ERROR_CODE_VERSION_CONFLICT)
                    errResponseMessage = error.message()

                errorMessage = serverMessageMap(context, errResponseMessage)

                if (errorMessage.isBlank())
                    errorMessage = context.getString(R.string.Something_went_wrong)

            } catch (e: Exception) {
                errorMessage = context.getString(R.string.Something_went_wrong)
            }
        } else if (error is SdkException.NetworkException.Unauthorized)
        { errorCode = HTTP_STATUS_UNAUTHORIZED
            errorMessage = HTTP_STATUS_UNAUTHORIZED_MESSAGE }
        else if (error is SdkException.UpdateApplicationException) {
            errorMessage = context.getString(R.string.error__application_update_required)
            errorCode = ApiConstants.HTTP_STATUS_APP_NEED_UPDATE
        }
        return errorCode to errorMessage
    }

    /**
     * Swaps two known server texts for localized ones, returns an empty string for blank input and
     * passes any other text through unchanged.
     */
    private fun serverMessageMap(context: Context, serverMessage: String): String {
        if (serverMessage.isBlank())
            return ""

        return when {
            serverMessage == "Proposal status already 'On Hold'" -> context.getString(R.string.error__proposal_status_already_on_hold)
            serverMessage == "Object reference not set to an instance of an object." -> context.getString(R.string.wo_asset_different_trades)
            else -> serverMessage
        }
    }
}
