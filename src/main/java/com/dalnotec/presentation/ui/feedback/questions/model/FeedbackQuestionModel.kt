/*
 * Pairs one survey question with its answer options for display.
 */
package com.dalnotec.presentation.ui.feedback.questions.model

data class FeedbackQuestionModel(
    val surveyQuestion: SurveyQuestionModel,
    val surveyAnswerList: List<SurveyAnswerModel>
)
