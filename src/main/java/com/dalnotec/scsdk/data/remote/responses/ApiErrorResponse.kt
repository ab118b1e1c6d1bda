/*
 * Gson model of an API error body that maps either of two JSON key spellings onto each field.
 */
package com.dalnotec.scsdk.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the body leaves 0, an empty list or an
 * empty string.
 */
data class ApiErrorResponse(
    @SerializedName(value = "ErrorCode", alternate = ["Status"])
    val code: Int = 0,
    @SerializedName("ErrorCodes")
    val codes: List<Int> = emptyList(),
    @SerializedName(value = "ErrorMessage", alternate = ["Title"])
    val message: String = ""
)
