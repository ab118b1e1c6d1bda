/*
 * Wraps the list of answers found under the JSON key "Responses".
 */
package com.dalnotec.scsdk.data.dto.checklist

import com.google.gson.annotations.SerializedName

data class CheckListResponsesDto(
        @SerializedName("Responses")
        val checkListResponses: List<CheckListResponseDto>
)
