/*
 * Gson model of one survey answer option, with id, text and sort order, all nullable.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

data class SurveyAnswerDTO(
        @SerializedName("Id") val id: Int?,
        @SerializedName("Answer") val answer: String?,
        @SerializedName("SortOrder") val sortOrder: Int?
)
