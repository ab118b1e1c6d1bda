/*
 * Callback fired after survey answers have been posted successfully.
 */
package com.dalnotec.presentation.ui.feedback.questions.core

import com.dalnotec.scui.ui.base.IBaseView

interface IFeedbackQuestionView : IBaseView {

    fun onPostSurveyAnswersList()
}
