/*
 * Navigation contract for the asset-first feature. Its screens use it to move between asset
 * selection, issue selection, description, review, duplicates, asset details and work order
 * details, to show the NFC or actions dialogs, or to leave the feature. startFlow sets the root of
 * the chain, so it must come before the other destinations, which build on that root. The dialog
 * methods take a FragmentManager because they are shown over the current screen rather than
 * routed.
 */
package com.dalnotec.features.assetfirst.navigation

import androidx.fragment.app.FragmentManager
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams

interface AssetFirstFlowCoordinator : ParentFlowCoordinator {
    fun startFlow(params: AssetFirstParams)
    fun toSelectIssue(params: SelectIssueParams)
    fun toAddDescription(params: CreateWorkOrderParams)
    fun toReviewWorkOrder(params: CreateWorkOrderParams)
    fun toWorkOrderDetails(params: WorkOrderDetailsParams)
    fun toNfcScanDialog(fragmentManager: FragmentManager)
    fun toBarcodeScanner()
    fun toAssetDetails(params: AssetDetailsParams)
    fun toDuplicates(params: CreateWorkOrderParams)
    fun toActionsBottomSheetDialog(fragmentManager: FragmentManager, params: ActionsBottomSheetDialogParams)
    fun finishFeature()
    /**
     * Takes raw values instead of a params object because the destination builds its own creation
     * parameters for another activity.
     */
    fun toCreateWorkOrderStandard(locationId: Int, dashboards: List<Dashboard>, subscriberId: Int)
}
