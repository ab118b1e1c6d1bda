/*
 * Declares the feedback flow's navigation actions, from choosing the first screen to opening the
 * provider, edit, review-browser and work-order screens; back comes from ParentFlowCoordinator.
 */
package com.dalnotec.presentation.ui.feedback.navigation

import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review

interface FeedBackFlowCoordinator : ParentFlowCoordinator {

    /**
     * In FeedBackFlowCoordinatorImpl, startFlow and toFeedbackReview replace the stack, while the
     * other to* methods push a screen on top of it.
     */
    fun startFlow(params: FeedBackParamsUi)

    fun toFeedbackReview(params: FeedBackParamsUi)
    fun toFeedbackProviderFragment(params: FeedBackParamsUi)
    fun toFeedbackProviderEditFragment(storeId: Int, providerId: Int, providerReview: Feedback?)
    fun toFeedbackBrowserFragment(currentPosition: Int, reviews: List<Review>)
    fun toWorkOrderDetails(params: WorkOrderDetailsParams)
}
