package com.dalnotec.scmsdk.data.core.remote.models.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error body the API sends with a 4xx/5xx response: the main code as text, all codes, and a
 * message.
 */
@Serializable
data class ErrorCodeRemote(
    @SerialName("ErrorCode")
    val errorCode: String,
    @SerialName("ErrorCodes")
    val errorCodes: List<String>? = null,
    @SerialName("ErrorMessage")
    val errorMessage: String = "",
)
