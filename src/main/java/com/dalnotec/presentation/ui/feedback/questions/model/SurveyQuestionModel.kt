/*
 * Question identity and text, with mutable flags for validation warning and answered state.
 */
package com.dalnotec.presentation.ui.feedback.questions.model

data class SurveyQuestionModel(
    val id: Int,
    val subscriberId: Int,
    val userId: Int,
    val question: String,
    var isValidationWarningVisible: Boolean,
    var isAnswered: Boolean
)
