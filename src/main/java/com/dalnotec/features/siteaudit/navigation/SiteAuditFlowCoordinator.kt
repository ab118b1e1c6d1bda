/*
 * Navigation contract for the site audit flow. Each method names one destination and its
 * arguments, so callers do not touch a router. startFlow and goToSiteAuditNotAvailable begin a
 * flow, and the other methods move to a screen from the current one.
 */
package com.dalnotec.features.siteaudit.navigation

import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

interface SiteAuditFlowCoordinator : ParentFlowCoordinator {
    fun startFlow()

    fun goToSiteAuditNotAvailable()

    /**
     * shouldReplace defaults to false, which pushes the check lists screen. Passing true swaps the
     * current top screen, so back navigation skips the screen being left.
     */
    fun goToCheckLists(params: CheckListScreenParams, shouldReplace: Boolean = false)

    /**
     * All four values are forwarded unchanged to the check-list templates destination.
     */
    fun goToCheckListTemplates(
        auditInfoId: Long,
        templateId: Int,
        auditAreaId: String,
        minSortOrderValue: Int,
    )

    fun goToCheckItems(params: CheckItemScreenParams)

    fun goToAuditTemplates(params: SiteAuditTemplatesParams)

    fun goToCheckItemTemplates(auditCheckListId: String, templateId: Int)

    fun goToCheckItemDetails(params: CheckItemDetailsScreenParams)

    fun goToAddComment(params: AddCommentUiParams)

    fun goToLocations(storeLocationsListUiParams: StoreLocationsListUiParams)

    /**
     * This destination opens a separate activity, unlike the in-flow screens.
     */
    fun goToWorkOrderCreatorScreen(storeId: Int, subscriberId: Int, checkItemId: String)

    fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams)
}
