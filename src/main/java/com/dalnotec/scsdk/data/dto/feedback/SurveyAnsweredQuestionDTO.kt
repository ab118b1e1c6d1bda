package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

/**
 * User's answers to the feedback questionnaire questions
 *
 * Ответы пользователя на вопроса анкеты
 */
data class SurveyAnsweredQuestionDTO(

        @SerializedName("WorkorderId")
        var workOrderId: Int?,

        @SerializedName("QuestionId")
        var questionId: Int?,

        @SerializedName("AnswerId")
        var answerId: Int?
)
