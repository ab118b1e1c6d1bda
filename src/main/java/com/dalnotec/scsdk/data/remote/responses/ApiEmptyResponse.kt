/*
 * Gson reads the response's single nullable "Value" string into value.
 */
package com.dalnotec.scsdk.data.remote.responses

import com.google.gson.annotations.SerializedName

class ApiEmptyResponse(

    @field:SerializedName("Value")
    val value: String?

)
