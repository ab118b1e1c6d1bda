/*
 * Turns any Throwable into a pair of a numeric code and a user-facing message. It logs the
 * failure, starts from a generic string with code 0, then checks the exception type in order.
 * Network exceptions only change the message. Retrofit HTTP errors also set the code and may read
 * the JSON error body with Gson.
 */
package com.dalnotec.scsdk.application

import android.accounts.NetworkErrorException
import android.content.Context
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.R
import com.dalnotec.scsdk.application.tools.logger.AppLog
import com.dalnotec.scsdk.data.remote.ApiConstants
import com.dalnotec.scsdk.data.remote.responses.Api406ErrorResponse
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

internal class ErrorMessageFactory {

    /**
     * Only the first matching branch runs, so branch order decides the result; a throwable that
     * matches no branch keeps code 0 and the generic message.
     */
    fun handle(context: Context, e: Throwable): Pair<Int, String> {
        AppLog().e("${e.cause} : ${e.message}")
        var errorCode = 0
        var errorMessage = context.getString(R.string.Something_went_wrong)
        when {
            e is ConnectException ->
                errorMessage = context.getString(R.string.connect_exception_error)
            e is SocketTimeoutException ->
                errorMessage = context.getString(R.string.timeout_error)
            e is UnknownHostException || e is NetworkErrorException ->
                errorMessage = context.getString(R.string.network_error)
            // This runs before the 406 branch, so a 401 or a 406 whose status message is "Invalid
            // PIN" returns its HTTP code with the credential warning and its body is never read.
            e is HttpException && (
                    e.message().lowercase().contains("invalid credentials")
                            || e.message().lowercase().contains("invalid pin")
                    ) -> {
                errorCode = e.code()
                errorMessage = context.getString(R.string.warning_credential_failure)
            }
            e is HttpException && e.code() == 406 -> {
                errorCode = e.code()
                try {
                    val errorBody: String = e.response()?.errorBody()?.string() ?: ""
                    // If the body fails to parse, the catch keeps the generic message and the code
                    // stays 406.
                    val error: Api406ErrorResponse = GsonBuilder().create().fromJson(errorBody, Api406ErrorResponse::class.java)
                    errorMessage = error.reason
                } catch (e: Exception) {
                }
            }
            e is HttpException -> {
                errorCode = e.code()
                try {
                    val errorBody: String = e.response()?.errorBody()?.string() ?: ""
                    val error: ApiErrorResponse = GsonBuilder().create().fromJson(errorBody, ApiErrorResponse::class.java)
                    // The body's code replaces the HTTP code; if parsing fails, the catch keeps
                    // the HTTP code (for example 500) with the generic message.
                    errorCode = error.code
                    errorMessage = error.message
                    // For this body code the HTTP status message is returned instead of the
                    // message from the body.
                    if (error.code == ApiConstants.API_ERROR_CODE_VERSION_CONFLICT) {
                        errorMessage = e.message()
                    }
                } catch (e: Exception) {
                    errorMessage = context.getString(R.string.Something_went_wrong)
                }
            }
        }
        return Pair(errorCode, errorMessage)
    }
}
