/*
 * Gson model of a response body holding one integer id, keyed "id" or "Id".
 */
package com.dalnotec.scsdk.data.remote.responses

import com.google.gson.annotations.SerializedName

class ApiIdResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: Int
)
