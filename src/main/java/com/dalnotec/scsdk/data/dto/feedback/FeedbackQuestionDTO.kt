/*
 * Gson model pairing a survey question with its answer options; either is null when missing from
 * JSON.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackQuestionDTO(
        @SerializedName("SurveyQuestion") val surveyQuestion: SurveyQuestionDTO?,
        @SerializedName("SurveyAnswers") val surveyAnswerList: List<SurveyAnswerDTO>?
)
