package com.dalnotec.features.main.mapper

import com.google.gson.Gson
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Reads the server's error message from the body of a failed HTTP call; a body that can't be read
 * or holds no message gives the generic error text.
 */
class HttpExceptionMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val gson: Gson,
) {

    fun map(error: HttpException): String {
        val message = try {
            // Peeked, not consumed: every container's collector of the one shared exceptions
            // observer maps the same exception, and each must read the same message.
            val body = error.response()?.errorBody()?.source()?.peek()?.readUtf8().orEmpty()
            gson.fromJson(body, ApiErrorResponse::class.java)?.message.orEmpty()
        } catch (e: Exception) {
            ""
        }
        return message.ifBlank { resourceProvider.getString(R.string.Something_went_wrong) }
    }
}
