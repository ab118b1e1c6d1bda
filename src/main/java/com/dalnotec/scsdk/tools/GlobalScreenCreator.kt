/*
 * Lists the navigation entry points one feature module needs from the host app: the launch
 * activity class, a logout intent, and the Cicerone screens for each flow, built from that flow's
 * parameters.
 */
package com.dalnotec.scsdk.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.Screen
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

interface GlobalScreenCreator {
    /**
     * Gives the activity class to start as the entry screen.
     */
    fun provideLaunchActivity(): Class<Activity>

    /**
     * The flag tells the host whether the logout is caused by a required app update.
     */
    fun provideIntentForLogout(context: Context, isAppUpdateNeeded: Boolean): Intent

    /**
     * Each provide…Screen method returns a Cicerone Screen that a router can navigate to.
     */
    fun provideTaskListScreen(workOrder: WorkOrder): Screen

    fun provideAddEmailScreen(): Screen

    fun provideCreateWorkOrderFlowScreen(params: CreateWorkOrderParams): Screen

    fun provideSearchToolScreen(): Screen

    fun provideChecklistsScreen(workOrderId: Int): Screen

    fun provideChecklistResponseDetailScreen(item: CheckListItemUi, workOrderId: Int): Screen

    fun provideStoreLocationsFlowScreen(params: StoreLocationsListUiParams): Screen
    fun provideManagedAssetsFlowScreen(managedAssetType: ManagedAssetType): Screen

    fun provideFeedbackFlowScreen(params: FeedBackParamsUi): Screen

    fun provideProposalFlowScreen(params: Proposal): Screen

    fun provideBudgetInsightScreen(params: BudgetInsightsFlowType): Screen

    fun provideSiteAuditsFlowScreen(isSiteAuditEnabled: Boolean): Screen

    fun provideAssetFirstFlowScreen(assetFirstParams: AssetFirstParams): Screen
}
