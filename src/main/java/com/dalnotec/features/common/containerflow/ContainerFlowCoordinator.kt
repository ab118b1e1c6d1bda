/*
 * Declares the navigation actions a container flow can request: opening a feature with its
 * parameters, stepping back, and finishing the host activity with a result.
 * ContainerFlowCoordinatorImpl carries them out through a Cicerone router, so callers depend only
 * on this contract.
 */
package com.dalnotec.features.common.containerflow

import android.app.Activity
import android.content.Intent
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

interface ContainerFlowCoordinator {
    fun goToManagedAssetsFeature(managedAssetType: ManagedAssetType)
    fun goToSiteAuditsFeature(isSiteAuditEnabled: Boolean)
    fun goToStoreLocationsFeature(params: StoreLocationsListUiParams)
    fun goToAssetFirstFeature(assetFirstParams: AssetFirstParams)
    fun goToCreateWorkOrderFeature(params: CreateWorkOrderParams)
    fun goToBudgetInsightFeature(params: BudgetInsightsFlowType)
    fun goToProposalFeature(params: Proposal)
    fun goSearchTool()
    fun goToFeedback(params: FeedBackParamsUi)
    fun goToChecklists(workOrderId: Int)
    /**
     * In the implementation, this is the one feature entry that pushes onto the current stack
     * instead of replacing the root, so back() returns to the screen that opened it.
     */
    fun goToChecklistResponseDetail(item: CheckListItemUi, workOrderId: Int)
    fun goToTaskList(workOrder: WorkOrder)
    fun back()
    /**
     * Does not go through the router; it sets the result on the given activity and closes it.
     */
    fun finishWithResult(activity: Activity, data: Intent)
}
