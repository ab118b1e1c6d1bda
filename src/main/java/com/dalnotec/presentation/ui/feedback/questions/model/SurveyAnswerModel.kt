/*
 * One answer option, whose isSelected is a var and can change after creation.
 */
package com.dalnotec.presentation.ui.feedback.questions.model

data class SurveyAnswerModel(
    val id: Int,
    val answer: String,
    val sortOrder: Int,
    var isSelected: Boolean
)
