/*
 * Maps a Throwable to one user-facing string by matching its type in a single when expression,
 * with texts taken from ResourceProvider. Only the SDK response case uses the error's own text,
 * which responseMessage tries to read as an ApiErrorResponse through Gson before falling back to
 * the raw text.
 */
package com.dalnotec.features.main.mapper

import android.accounts.NetworkErrorException
import com.google.gson.Gson
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Turns any error of the app into the text shown to the user. HTTP failures go to
 * HttpExceptionMapper; an SDK response error shows the server's message, read from JSON when the
 * message is an error body.
 */
class ExceptionMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val gson: Gson,
) : com.dalnotec.commonfeatures.common.ExceptionMapper {

    override fun map(error: Throwable?): String {
        // Types are checked top to bottom and the first match wins. A null error matches no is
        // branch and falls through to else, which gives the Something_went_wrong text.
        return when (error) {
            is HttpException -> httpExceptionMapper.map(error)
            is SdkException.NetworkException.ResponseException -> responseMessage(error.message)
            is SdkException.NetworkException.NetworkConnection,
            is UnknownHostException,
            is NetworkErrorException -> resourceProvider.getString(R.string.network_error)
            is ConnectException -> resourceProvider.getString(R.string.connect_exception_error)
            is SdkException.NetworkException.TimeoutException,
            is SocketTimeoutException -> resourceProvider.getString(R.string.timeout_error)
            is SdkException.UpdateApplicationException ->
                resourceProvider.getString(R.string.error__application_update_required)
            else -> resourceProvider.getString(R.string.Something_went_wrong)
        }
    }

    private fun responseMessage(message: String): String {
        val parsed = try {
            // If the JSON parses but its message is missing or null, orEmpty turns it into an
            // empty string. The blank check below then replaces that with the generic text.
            gson.fromJson(message, ApiErrorResponse::class.java)?.message.orEmpty()
        } catch (e: Exception) {
            // On any parse failure the raw message is kept, so plain text from the SDK is shown as
            // it is.
            message
        }
        // A blank result, whether parsed or raw, is never shown. The Something_went_wrong text
        // replaces it.
        return parsed.ifBlank { resourceProvider.getString(R.string.Something_went_wrong) }
    }
}
