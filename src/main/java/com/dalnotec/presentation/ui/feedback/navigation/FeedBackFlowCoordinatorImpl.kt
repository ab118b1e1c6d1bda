/*
 * Implements feedback navigation on a Cicerone Router injected with the RouterFlow qualifier,
 * turning each action into a FeedBackScreens value. Root-setting actions call newRootChain, which
 * drops the current stack. The others call navigateTo, which pushes on top, so back returns to the
 * screen that was showing before.
 */
package com.dalnotec.presentation.ui.feedback.navigation

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review
import javax.inject.Inject

class FeedBackFlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val router: Router
) : FeedBackFlowCoordinator {

    /**
     * Router.exit leaves the current screen of this router's stack.
     */
    override fun back() {
        router.exit()
    }

    override fun startFlow(params: FeedBackParamsUi) {
        router.newRootChain(FeedBackScreens.FeedBackTab(params))
    }

    override fun toFeedbackReview(params: FeedBackParamsUi) {
        // Same screen as toFeedbackProviderFragment, but set as the new root, so there is no
        // earlier feedback screen beneath it to go back to.
        router.newRootChain(FeedBackScreens.FeedBackProviderScreen(params))
    }

    override fun toFeedbackProviderFragment(params: FeedBackParamsUi) {
        router.navigateTo(FeedBackScreens.FeedBackProviderScreen(params))
    }

    override fun toFeedbackProviderEditFragment(
        storeId: Int,
        providerId: Int,
        providerReview: Feedback?
    ) {
        router.navigateTo(
            FeedBackScreens.FeedBackProviderEditScreen(
                storeId = storeId,
                providerId = providerId,
                providerReview = providerReview
            )
        )
    }

    override fun toFeedbackBrowserFragment(currentPosition: Int, reviews: List<Review>) {
        router.navigateTo(FeedBackScreens.FeedbackBrowserScreen(currentPosition, reviews))
    }

    override fun toWorkOrderDetails(params: WorkOrderDetailsParams) {
        router.navigateTo(FeedBackScreens.WorkOrderDetailsScreen(params))
    }
}
