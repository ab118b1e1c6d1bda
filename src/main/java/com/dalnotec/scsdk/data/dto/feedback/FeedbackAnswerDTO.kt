/*
 * Gson model of one question and its answer, both nullable text.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackAnswerDTO(
        @SerializedName("Question") val question: String?,
        @SerializedName("Answer") val answer: String?
)
