/*
 * Defines the screens of the feedback flow for Cicerone. Each case is a data class that stores the
 * arguments it was built with and, when the navigator asks, creates its fragment through that
 * fragment's newInstance. Because the interface is sealed, every screen the coordinator can open
 * is listed here, and data class equality compares screens by their arguments.
 */
package com.dalnotec.presentation.ui.feedback.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.presentation.ui.feedback.FeedbackProviderEditFragment
import com.dalnotec.presentation.ui.feedback.FeedbackProviderFragment
import com.dalnotec.presentation.ui.feedback.browser.FeedbackBrowserFragment
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review

sealed interface FeedBackScreens : FragmentScreen {

    data class FeedBackTab(val params: FeedBackParamsUi) : FeedBackScreens {
        /**
         * The FragmentFactory argument is unused here and in every other case; fragments come from
         * their own newInstance methods.
         */
        override fun createFragment(factory: FragmentFactory): Fragment = FeedbackTabFragment.newInstance(
            params = params
        )
    }

    data class FeedBackProviderScreen(val params: FeedBackParamsUi) : FeedBackScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            FeedbackProviderFragment.newInstance(params)

    }

    /**
     * providerReview may be null and is passed through unchanged to the edit fragment.
     */
    data class FeedBackProviderEditScreen(
        val storeId: Int,
        val providerId: Int,
        val providerReview: Feedback?
    ) : FeedBackScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = FeedbackProviderEditFragment
            .newInstance(
                storeId = storeId,
                providerId = providerId,
                providerReview = providerReview
            )
    }

    /**
     * currentPosition is passed as given along with the whole list; nothing here checks it against
     * reviews.size.
     */
    data class FeedbackBrowserScreen(
        val currentPosition: Int,
        val reviews: List<Review>
    ) : FeedBackScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = FeedbackBrowserFragment
            .newInstance(
                currentPosition = currentPosition,
                reviews = reviews
            )
    }

    /**
     * Opens a work-order screen inside the feedback flow's own stack, so back from it returns to
     * the feedback screen below.
     */
    data class WorkOrderDetailsScreen(
        val params: WorkOrderDetailsParams
    ) : FeedBackScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WorkOrderDetailsTabFragment.newInstance(params)
    }
}
