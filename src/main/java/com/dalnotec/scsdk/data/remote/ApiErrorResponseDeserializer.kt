/*
 * Builds an ApiErrorResponse from a Gson error body that may use either of two naming schemes for
 * its code and message. Each field is read from its primary key first and from the alternate key
 * second, with defaults when both are absent.
 */
package com.dalnotec.scsdk.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import com.dalnotec.toolskit.extensions.orZero

import java.lang.reflect.Type

class ApiErrorResponseDeserializer : JsonDeserializer<ApiErrorResponse> {

    companion object {
        private const val ERROR_CODE = "ErrorCode"
        private const val ERROR_CODE_ALTERNATE_NAME = "Status"
        private const val ERROR_CODES = "ErrorCodes"
        private const val ERROR_MESSAGE = "ErrorMessage"
        private const val ERROR_MESSAGE_ALTERNATE_NAME = "Title"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiErrorResponse {
        // Gson's asJsonObject throws if the body is not a JSON object, so only object bodies reach
        // the field lookups below.
        val jsonObject = json.asJsonObject

        val errorCode = jsonObject.get(ERROR_CODE)?.asInt
            ?: jsonObject.get(ERROR_CODE_ALTERNATE_NAME)?.asInt.orZero()

        // When the ErrorCodes array is missing, the result is an empty list rather than null.
        val errorCodes = jsonObject.get(ERROR_CODES)
            ?.asJsonArray
            ?.map { it.asInt } ?: listOf()

        // For a body of {"Title":"Bad"} the message is "Bad"; when neither key is present, the
        // message is the empty string.
        val errorMessage = jsonObject.get(ERROR_MESSAGE)?.asString
            ?: jsonObject.get(ERROR_MESSAGE_ALTERNATE_NAME)?.asString
            ?: ""

        return ApiErrorResponse(
            code = errorCode,
            codes = errorCodes,
            message = errorMessage
        )
    }
}
