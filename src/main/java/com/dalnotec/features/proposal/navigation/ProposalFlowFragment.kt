/*
 * Hosts the proposal feature as a flow fragment. It picks the first screen from its arguments and
 * builds and clears its dependency component through a feature proxy. The companion builds two
 * kinds of instance: one with an optional proposal, location id and nesting flag, and one with
 * budget-insights parameters. On first creation onViewCreated asks the injected coordinator to
 * start the matching flow.
 */
package com.dalnotec.features.proposal.navigation

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

import javax.inject.Inject

class ProposalFlowFragment : NavHolderFlowFragment<FeatureProposalComponent>(),
        ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var flowCoordinator: ProposalFlowCoordinator

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val featureProxyInjector by lazy { requireContext().provideFeatureProxy() }

    companion object {
        private const val ARG_PROPOSAL = "ProposalFlowFragment.ARG_PROPOSAL"
        const val ARG_LOCATION_ID = "ProposalFlowFragment.ARG_LOCATION_ID"
        const val ARG_IS_NESTED = "ProposalFlowFragment.ARG_IS_NESTED"
        fun newInstance(
                proposal: Proposal? = null,
                locationId: Int? = null,
                isNested: Boolean = true
        ): ProposalFlowFragment {
            return ProposalFlowFragment().apply {
                arguments = bundleOf(
                        ARG_PROPOSAL to proposal,
                        ARG_LOCATION_ID to locationId,
                        ARG_IS_NESTED to isNested
                )
            }
        }

        /**
         * Stores only the budget-insights params, so the proposal and location arguments are
         * absent for this instance.
         */
        fun newInstance(
                params: BudgetInsightsFlowType
        ): ProposalFlowFragment {
            return ProposalFlowFragment().apply {
                arguments = bundleOf("BudgetInsightsFragment.PARAMS" to params)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val budgetInsightsFlowParams = getParcelableArg("BudgetInsightsFragment.PARAMS",
                BudgetInsightsFlowType::class.java)
        val proposal = getParcelableArg(ARG_PROPOSAL, Proposal::class.java)
        // Starts a flow only on first creation, so after recreation the restored screen stack is
        // kept rather than reset.
        if (savedInstanceState == null) {
            // Budget-insights params take priority, then the list when no proposal was given;
            // otherwise details of that proposal.
            if (budgetInsightsFlowParams != null) {
                flowCoordinator.startBudgetInsightsFlow(budgetInsightsFlowParams)
            } else if (proposal == null) {
                flowCoordinator.startListFlow(
                        locationId = arguments?.getInt(ARG_LOCATION_ID),
                        isNested = arguments?.getBoolean(ARG_IS_NESTED, true) ?: true
                )
            } else {
                flowCoordinator.startDetailsFlow(proposal)
            }
        }
    }

    override fun injectComponent(component: FeatureProposalComponent) {
        component.inject(this)
    }

    /**
     * The proposal feature must be initialized for this componentId before
     * FeatureProposalComponent can be looked up with it.
     */
    override fun createComponent(): FeatureProposalComponent {
        featureProxyInjector.initProposalFeature(componentId)
        return FeatureProposalComponent[componentId]
    }

    override fun clearComponent() {
        featureProxyInjector.clearProposalFeature(componentId)
    }

    override fun backPressed() {
        // Inside a FlowContainerActivity, back goes to the activity's coordinator; otherwise this
        // feature's router exits one screen.
        when (val activity = activity) {
            is FlowContainerActivity -> activity.flowCoordinator.back()
            else -> flowCoordinator.back()
        }
    }
}
