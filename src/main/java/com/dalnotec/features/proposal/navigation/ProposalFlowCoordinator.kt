/*
 * Declares the proposal feature's navigation actions, from the list, details, work-order details
 * and budget-insights screens to closing the feature. Back navigation comes from
 * ParentFlowCoordinator.
 */
package com.dalnotec.features.proposal.navigation

import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

interface ProposalFlowCoordinator : ParentFlowCoordinator {

    /**
     * With no arguments, the list opens with no location id and as nested.
     */
    fun startListFlow(locationId: Int? = null, isNested: Boolean = true)
    fun startDetailsFlow(proposal: Proposal)
    fun goToDetailsScreen(proposal: Proposal)
    fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams)
    fun startBudgetInsightsFlow(params: BudgetInsightsFlowType)
    fun toBudgetInsightsScreen(params: BudgetInsightsFlowType)
    fun finishFeature()

}
