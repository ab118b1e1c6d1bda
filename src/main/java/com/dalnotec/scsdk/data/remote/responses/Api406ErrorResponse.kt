/*
 * Gson model of a 406 error body, holding only its "Reason" text.
 */
package com.dalnotec.scsdk.data.remote.responses

import com.google.gson.annotations.SerializedName

internal data class Api406ErrorResponse(
    @SerializedName("Reason")
    val reason: String = ""
)
