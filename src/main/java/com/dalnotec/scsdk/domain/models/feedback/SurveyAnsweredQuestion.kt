/*
 * Links a work order, a survey question and the chosen answer.
 */
package com.dalnotec.scsdk.domain.models.feedback

data class SurveyAnsweredQuestion(
    var workOrderId: Int,
    var questionId: Int,
    var answerId: Int
)
