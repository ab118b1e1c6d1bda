/*
 * Implements GlobalScreenCreator by mapping each request to the matching Screens destination for
 * Cicerone navigation. Code that depends only on the interface can therefore reach app screens
 * without referencing them. Each provide method wraps its arguments unchanged, and two
 * destinations are used without arguments. The class holds no state and has an injectable
 * no-argument constructor. The logout intent and the launch Activity class both come from
 * AppActivity.
 */
package com.dalnotec.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.Screen
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.main.AppActivity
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

class GlobalScreenCreatorImpl @Inject constructor() : GlobalScreenCreator {

    override fun provideManagedAssetsFlowScreen(
        managedAssetType: ManagedAssetType
    ): Screen = Screens.ManagedAssetsFlowScreen(managedAssetType)

    override fun provideSiteAuditsFlowScreen(isSiteAuditEnabled: Boolean): Screen =
        Screens.SiteAuditFlowScreen(isSiteAuditEnabled)

    override fun provideStoreLocationsFlowScreen(
        params: StoreLocationsListUiParams
    ): Screen = Screens.StoreLocationsFlowScreen(params)

    override fun provideAssetFirstFlowScreen(
        assetFirstParams: AssetFirstParams
    ): Screen = Screens.AssetFirstFlowScreen(assetFirstParams)

    override fun provideCreateWorkOrderFlowScreen(
        params: CreateWorkOrderParams
    ): Screen = Screens.CreateWorkOrderFlowScreen(params)

    override fun provideBudgetInsightScreen(
        params: BudgetInsightsFlowType
    ): Screen = Screens.BudgetInsightScreen(params)

    override fun provideProposalFlowScreen(
        params: Proposal
    ): Screen = Screens.ProposalFlowScreen(params)

    override fun provideFeedbackFlowScreen(
        params: FeedBackParamsUi
    ): Screen = Screens.FeedbackFlowScreen(params)

    override fun provideSearchToolScreen(): Screen = Screens.SearchToolScreen

    override fun provideChecklistsScreen(workOrderId: Int): Screen =
        Screens.ChecklistsScreen(workOrderId)

    /**
     * The checklist item and its workOrderId are both carried into the detail screen.
     */
    override fun provideChecklistResponseDetailScreen(
        item: CheckListItemUi,
        workOrderId: Int
    ): Screen = Screens.ChecklistResponseDetailScreen(item, workOrderId)

    override fun provideTaskListScreen(workOrder: WorkOrder): Screen =
        Screens.TaskListScreen(workOrder)

    override fun provideAddEmailScreen(): Screen = Screens.AddEmailsScreen

    /**
     * Delegates to AppActivity, forwarding isAppUpdateNeeded unchanged.
     */
    override fun provideIntentForLogout(context: Context, isAppUpdateNeeded: Boolean): Intent =
        AppActivity.getLogoutIntent(context, isAppUpdateNeeded)

    /**
     * AppActivity::class.java is a Class<AppActivity>. Kotlin's Class is invariant, so it cannot
     * widen to Class<Activity> without this cast. Because of type erasure, the cast does nothing
     * at runtime, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideLaunchActivity(): Class<Activity> =
        AppActivity::class.java as Class<Activity>
}
