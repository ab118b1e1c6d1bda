/*
 * Hosts the feedback flow as a container fragment. It reads the FeedBackParamsUi passed to
 * newInstance and builds its DI component under componentId. On first view creation it has the
 * injected coordinator open either the review-only screen or the full tab screen. Back presses
 * also go through that coordinator, and each start re-applies the system UI colors.
 */
package com.dalnotec.presentation.ui.feedback.flow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class FeedBackFlowFragment : NavHolderFlowFragment<FeatureFeedBackComponent>() {

    /**
     * Set only by injectComponent; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var flowCoordinator: FeedBackFlowCoordinator

    private val featureProxyInjector: FeatureProxyInjector by lazy {
        requireContext().provideFeatureProxy()
    }

    /**
     * Read lazily on first use. A missing argument, or one of another type, throws
     * IllegalArgumentException whose message is the key.
     */
    private val params by lazy {
        arguments?.get(FEEDBACK_PARAMS) as? FeedBackParamsUi
            ?: throw IllegalArgumentException(FEEDBACK_PARAMS)
    }

    /**
     * Registers the feature under componentId before fetching it, so get can find the component;
     * clearComponent removes it under the same id.
     */
    override fun createComponent(): FeatureFeedBackComponent {
        featureProxyInjector.initFeedBackFeature(componentId)
        return FeatureFeedBackComponent.get(componentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored child fragments make this list non-empty, so the root
        // chain is set only once and the restored stack is kept.
        if (childFragmentManager.fragments.isEmpty()) {
            if (params.showDetailsReviewOnly) {
                flowCoordinator.toFeedbackReview(params)
            } else {
                flowCoordinator.startFlow(params)
            }
        }
    }

    override fun injectComponent(component: FeatureFeedBackComponent) {
        component.inject(this)
    }

    override fun clearComponent() {
        featureProxyInjector.clearFeedBackFeature(componentId)
    }

    override fun backPressed() {
        flowCoordinator.back()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setSystemUI(
            SystemUiParams(
                com.dalnotec.uikit.R.attr.colorSecondary,
                true
            )
        )
    }

    companion object {

        private const val FEEDBACK_PARAMS = "FEEDBACK_PARAMS"

        fun newInstance(feedBackParamsUi: FeedBackParamsUi) = FeedBackFlowFragment().apply {
            arguments = bundleOf(FEEDBACK_PARAMS to feedBackParamsUi)
        }
    }
}
