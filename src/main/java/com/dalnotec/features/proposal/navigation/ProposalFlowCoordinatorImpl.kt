/*
 * Maps each proposal navigation action onto the feature's Cicerone router. The start methods call
 * newRootChain, which replaces the current screen stack with the given screen. The goTo and to
 * methods call navigateTo, which pushes onto the current stack so back returns to the caller. back
 * exits the top screen, and finishFeature finishes the whole chain.
 */
package com.dalnotec.features.proposal.navigation

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

import javax.inject.Inject

/**
 * The RouterFlow qualifier selects the router scoped to this feature's flow.
 */
class ProposalFlowCoordinatorImpl @Inject constructor(
        @RouterFlow private val router: Router
) : ProposalFlowCoordinator {

    override fun startListFlow(locationId: Int?, isNested: Boolean) {
        router.newRootChain(ProposalScreens.ProposalListScreen(locationId, isNested))
    }

    override fun startDetailsFlow(proposal: Proposal) {
        router.newRootChain(ProposalScreens.ProposalDetailsScreen(proposal))
    }

    override fun goToDetailsScreen(proposal: Proposal) {
        router.navigateTo(ProposalScreens.ProposalDetailsScreen(proposal))
    }

    override fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams) {
        router.navigateTo(ProposalScreens.WorkOrderDetailsScreen(params))
    }

    override fun startBudgetInsightsFlow(params: BudgetInsightsFlowType) {
        router.newRootChain(ProposalScreens.BudgetInsightsScreen(params))
    }

    override fun toBudgetInsightsScreen(params: BudgetInsightsFlowType) {
        router.navigateTo(ProposalScreens.BudgetInsightsScreen(params))
    }

    /**
     * Overrides the back action inherited from ParentFlowCoordinator and pops one screen.
     */
    override fun back() {
        router.exit()
    }

    override fun finishFeature() {
        router.finishChain()
    }

}
