/*
 * Gson wrapper for the Responses array of checklist answers.
 */
package com.dalnotec.scsdk.data.dto.checklist

import com.google.gson.annotations.SerializedName

data class CheckListResponses(
    @SerializedName("Responses")
    val checkListResponses: List<CheckListResponse>
)
