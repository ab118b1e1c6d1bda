/*
 * Carries out ContainerFlowCoordinator by asking the injected GlobalScreenCreator for a Screen and
 * handing it to the router qualified as the flow container's global router. Most feature entries
 * call newRootScreen, which clears that router's back stack and leaves the new screen as the only
 * one, so going back from a feature does not return to the previous feature. Only the checklist
 * response detail is pushed with navigateTo. The screen creator only builds screens, and the
 * router alone changes the stack. finishWithResult bypasses both and acts on the activity.
 */
package com.dalnotec.features.common.containerflow

import android.app.Activity
import android.content.Intent
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerGlobalRouter
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.tools.GlobalScreenCreator
import javax.inject.Inject

/**
 * Both dependencies come from Dagger, and the router must be the one bound under
 * FlowContainerGlobalRouter so every call moves the same stack.
 */
class ContainerFlowCoordinatorImpl @Inject constructor(
    private val screenCreator: GlobalScreenCreator,
    @FlowContainerGlobalRouter
    private val globalRouter: Router
) : ContainerFlowCoordinator {

    override fun goToManagedAssetsFeature(managedAssetType: ManagedAssetType) {
        // newRootScreen drops every screen already on this router's stack before showing the new
        // one.
        globalRouter.newRootScreen(screenCreator.provideManagedAssetsFlowScreen(managedAssetType))
    }

    override fun goToSiteAuditsFeature(isSiteAuditEnabled: Boolean) {
        globalRouter.newRootScreen(screenCreator.provideSiteAuditsFlowScreen(isSiteAuditEnabled))
    }

    override fun goToStoreLocationsFeature(params: StoreLocationsListUiParams) {
        globalRouter.newRootScreen(screenCreator.provideStoreLocationsFlowScreen(params))
    }

    override fun goToAssetFirstFeature(assetFirstParams: AssetFirstParams) {
        globalRouter.newRootScreen(screenCreator.provideAssetFirstFlowScreen(assetFirstParams))
    }

    override fun goToCreateWorkOrderFeature(params: CreateWorkOrderParams) {
        globalRouter.newRootScreen(screenCreator.provideCreateWorkOrderFlowScreen(params))
    }

    override fun goToBudgetInsightFeature(params: BudgetInsightsFlowType) {
        globalRouter.newRootScreen(screenCreator.provideBudgetInsightScreen(params))
    }

    override fun goToProposalFeature(params: Proposal) {
        globalRouter.newRootScreen(screenCreator.provideProposalFlowScreen(params))
    }

    override fun goSearchTool() {
        globalRouter.newRootScreen(screenCreator.provideSearchToolScreen())
    }

    override fun goToFeedback(params: FeedBackParamsUi) {
        globalRouter.newRootScreen(screenCreator.provideFeedbackFlowScreen(params))
    }

    /**
     * Replaces the root with the checklist list; a response detail opened from it is pushed on
     * top, so exiting the detail comes back here.
     */
    override fun goToChecklists(workOrderId: Int) {
        globalRouter.newRootScreen(screenCreator.provideChecklistsScreen(workOrderId))
    }

    override fun goToChecklistResponseDetail(item: CheckListItemUi, workOrderId: Int) {
        // navigateTo adds the detail above the current screen rather than clearing the stack,
        // keeping the checklist screen below it.
        globalRouter.navigateTo(
            screenCreator.provideChecklistResponseDetailScreen(
                item,
                workOrderId
            )
        )
    }

    override fun goToTaskList(workOrder: WorkOrder) {
        globalRouter.newRootScreen(screenCreator.provideTaskListScreen(workOrder))
    }

    override fun back() {
        // exit() removes the current screen; when it is the only one left, the navigator attached
        // to this router handles leaving the chain.
        globalRouter.exit()
    }

    override fun finishWithResult(activity: Activity, data: Intent) {
        // The result must be set before finish() so it is delivered to the caller; the code is
        // always RESULT_OK, whatever data holds.
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
