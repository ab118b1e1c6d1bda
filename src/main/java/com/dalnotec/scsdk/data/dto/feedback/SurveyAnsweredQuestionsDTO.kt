/*
 * Wraps answered survey questions in one Gson object under key surveyAnsweredQuestions; the list
 * may be null.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

data class SurveyAnsweredQuestionsDTO(

        @SerializedName("surveyAnsweredQuestions")
        var surveyAnsweredQuestions: List<SurveyAnsweredQuestionDTO>?

)
