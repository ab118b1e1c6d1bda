/*
 * Callbacks through which the work order review presenter delivers each request's result; progress
 * and error display come from IBaseView.
 */
package com.dalnotec.presentation.ui.feedback.reviews.core

import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.scui.ui.base.IBaseView

interface IFeedbackWoView : IBaseView {

    fun onGetFeedbackWo(provider: Provider, feedbackAnswerList: List<FeedbackAnswer>)
    /**
     * Receives the posted comment and score as the caller supplied them, because the post returns
     * no data.
     */
    fun onPostWorkOrderReview(comment: String, score: Int)
    fun onGetWorkOrder(wo: WorkOrder)
    fun onGetFeedbackQuestionList(feedbackQuestionList: List<FeedbackQuestion>)
}
