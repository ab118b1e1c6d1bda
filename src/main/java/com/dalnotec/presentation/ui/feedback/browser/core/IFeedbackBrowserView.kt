/*
 * Callback contract through which the browser presenter delivers a work order's loaded feedback
 * answers.
 */
package com.dalnotec.presentation.ui.feedback.browser.core

import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scui.ui.base.IBaseView

interface IFeedbackBrowserView : IBaseView {

    fun onGetFeedbackAnswerList(workOrderId: Int, feedbackAnswerList: List<FeedbackAnswer>)
}
