/*
 * Implements the site audit navigation contract on a Cicerone Router qualified with RouterFlow. It
 * turns each request into a SiteAuditScreens or SiteAuditActivityScreens value. The two entry
 * methods start a new root chain, which discards the current back stack. The other destinations
 * are pushed with navigateTo so that back() returns to the caller, and goToCheckLists can replace
 * the top screen instead. goToLocations is the one method that bypasses the router and hands off
 * to AppFlowCoordinator.
 */
package com.dalnotec.features.siteaudit.navigation

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

import javax.inject.Inject

/**
 * Every method except goToLocations navigates through this flow-scoped router.
 */
class SiteAuditFlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val router: Router,
    private val flowCoordinator: AppFlowCoordinator,
) : SiteAuditFlowCoordinator {

    /**
     * Pops the top screen from this flow's chain.
     */
    override fun back() {
        router.exit()
    }

    override fun startFlow() {
        // newRootChain drops any existing chain, so backing out of MainSiteAudit leaves the flow
        // instead of returning to an earlier audit screen.
        router.newRootChain(SiteAuditScreens.MainSiteAudit)
    }

    override fun goToSiteAuditNotAvailable() {
        // This is also a new root, so audit screens opened earlier cannot be reached by going back
        // from here.
        router.newRootChain(SiteAuditScreens.NotAvailableSiteAudit)
    }

    override fun goToCheckLists(params: CheckListScreenParams, shouldReplace: Boolean) {
        val screen = SiteAuditScreens.SiteAuditsCheckListsScreen(params)
        // For example, the chain [Main, Lists A] replaced with Lists B becomes [Main, Lists B], so
        // back returns to Main. Without replace, the chain would be [Main, Lists A, Lists B].
        if (shouldReplace) {
            router.replaceScreen(screen)
        } else {
            router.navigateTo(screen)
        }
    }

    override fun goToCheckListTemplates(
        auditInfoId: Long,
        templateId: Int,
        auditAreaId: String,
        minSortOrderValue: Int,
    ) {
        router.navigateTo(
            SiteAuditScreens.SiteAuditCheckListTemplatesScreen(
                auditInfoId,
                templateId,
                auditAreaId,
                minSortOrderValue,
            )
        )
    }

    override fun goToLocations(storeLocationsListUiParams: StoreLocationsListUiParams) {
        // Handled by the app-level coordinator instead of this flow's router.
        flowCoordinator.goToLocation(
            storeLocationsListUiParams,
        )
    }

    override fun goToCheckItems(params: CheckItemScreenParams) {
        router.navigateTo(
            SiteAuditScreens.SiteAuditCheckItemsScreen(params)
        )
    }

    override fun goToAuditTemplates(params: SiteAuditTemplatesParams) {
        router.navigateTo(
            SiteAuditScreens.SiteAuditTemplatesScreen(params)
        )
    }

    override fun goToCheckItemTemplates(auditCheckListId: String, templateId: Int) {
        router.navigateTo(
            SiteAuditScreens.SiteAuditCheckItemTemplatesScreen(
                auditCheckListId,
                templateId,
            )
        )
    }

    override fun goToCheckItemDetails(params: CheckItemDetailsScreenParams) {
        router.navigateTo(
            SiteAuditScreens.SiteAuditCheckItemDetailsScreen(params)
        )
    }

    override fun goToAddComment(params: AddCommentUiParams) {
        router.navigateTo(
            SiteAuditScreens.AddCommentScreen(params)
        )
    }

    override fun goToWorkOrderCreatorScreen(storeId: Int, subscriberId: Int, checkItemId: String) {
        // This is an ActivityScreen, so navigateTo starts FlowContainerActivity from its intent
        // rather than adding an in-flow screen.
        router.navigateTo(
            SiteAuditActivityScreens.WorkOrderCreatorScreen(storeId, subscriberId, checkItemId)
        )
    }

    override fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams) {
        // Unlike the work order creator, the details open as a screen in this flow's own chain, so
        // back() returns to the audit screen.
        router.navigateTo(SiteAuditScreens.WorkOrderDetailsScreen(params))
    }
}
